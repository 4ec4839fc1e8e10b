/*
 * Binds a category filter screen made of an included reset app bar, a search view and a recycler
 * list. It also carries a bindable FilterServiceCategoryViewModel property.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryViewModel;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public abstract class FilterCategoryBindingBase extends ViewDataBinding {
    // Typed as AppbarResetBinding, so the title, back and reset views are reached through appBar's
    // fields.
    @NonNull
    public final AppbarResetBinding appBar;
    @NonNull
    public final RecyclerView recyclerCategories;
    @NonNull
    public final SearchView searchView;
    // Public and writable. @Bindable gives it a BR id for change notification.
    @Bindable
    public FilterServiceCategoryViewModel filterServiceCategoryViewModel;

    public FilterCategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppbarResetBinding appBar, RecyclerView recyclerCategories, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        // Links the included app bar binding to this one, so executing this binding also executes
        // it.
        setContainedBinding(this.appBar);
        this.recyclerCategories = recyclerCategories;
        this.searchView = searchView;
    }
}
