/*
 * Holds typed references to a category screen's views and its bindable view model, so callers
 * reach them without looking views up by ID. The constructor passes the binding component, root
 * view and observed-field count to ViewDataBinding. It stores the included app bar binding, the
 * submit button, the scroll view and three recycler lists. Setting the view model is left to a
 * subclass through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryActivityBinding extends ViewDataBinding {

    @Bindable
    public in.gov.norbelix.negd.g2c.ui.base.category_screen.CategoryActivityViewModel viewModel;
    public abstract void setViewModel(in.gov.norbelix.negd.g2c.ui.base.category_screen.CategoryActivityViewModel viewModel);

    public final AppBarBinding contentBinding;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView categoryList;
    public final androidx.recyclerview.widget.RecyclerView subList;
    public final androidx.recyclerview.widget.RecyclerView bannerList;

    public CategoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarBinding contentBinding, androidx.appcompat.widget.AppCompatButton submitButton, androidx.core.widget.NestedScrollView scrollView, androidx.recyclerview.widget.RecyclerView categoryList, androidx.recyclerview.widget.RecyclerView subList, androidx.recyclerview.widget.RecyclerView bannerList, android.widget.TextView tvBannerError, android.widget.TextView tvRecommendationError) {
        super(_bindingComponent, _root, _localFieldCount);

        this.contentBinding = contentBinding;
        // Marks the included app bar binding as contained by this one, so ViewDataBinding handles
        // it as part of this layout.
        setContainedBinding(this.contentBinding);
        this.submitButton = submitButton;

        this.scrollView = scrollView;

        this.categoryList = categoryList;

        this.subList = subList;

        this.bannerList = bannerList;

    }
}
