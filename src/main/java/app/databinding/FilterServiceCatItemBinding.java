/*
 * Declares the bindable variables of a filter category row (a FilterServiceCategoryItemViewModel,
 * an item and an Integer position) and inflates that row layout. Each setter is abstract, so a
 * subclass decides how the stored values reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;

public abstract class FilterServiceCatItemBinding extends ViewDataBinding {

    @Bindable
    public app.di.filterservicecategory.FilterServiceCategoryItemViewModel filterCategory;
    public abstract void setFilterCategory(app.di.filterservicecategory.FilterServiceCategoryItemViewModel filterCategory);

    @Bindable
    public app.di.filterservicecategory.FilterServiceCategoryItem filterItem;
    public abstract void setFilterItem(app.di.filterservicecategory.FilterServiceCategoryItem filterItem);

    @Bindable
    public java.lang.Integer position;
    public abstract void setPosition(java.lang.Integer position);

    public FilterServiceCatItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flSelect) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public static FilterServiceCatItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers pass only the usual
        // inflation arguments.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterServiceCatItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.filter_service_cat_item and returns its binding,
        // attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<FilterServiceCatItemBinding>inflateInternal(inflater, R.layout.filter_service_cat_item, root, attachToRoot, component);
    }

}
