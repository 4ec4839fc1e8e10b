/*
 * Abstract binding for the category item layout. It holds the bindable category and typed icon,
 * container and name views, and offers inflate helpers that create the concrete binding for
 * R.layout.category_item_view through the data binding library. A subclass supplies setCategory
 * and the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;

public abstract class CategoryItemViewBinding extends ViewDataBinding {

    @Bindable
    public in.gov.norbelix.negd.g2c.data.model.db.CategoryData category;
    /**
     * The implementation stores the category, marks it dirty and requests a rebind instead of
     * updating views right away.
     */
    public abstract void setCategory(in.gov.norbelix.negd.g2c.data.model.db.CategoryData category);

    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final android.widget.LinearLayout container;
    public final androidx.appcompat.widget.AppCompatTextView nameView;

    public CategoryItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView iconView, android.widget.LinearLayout container, androidx.appcompat.widget.AppCompatTextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.iconView = iconView;

        this.container = container;

        this.nameView = nameView;

    }

    public static CategoryItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, so callers need not
        // pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the generated binding for it.
        return ViewDataBinding.<CategoryItemViewBinding>inflateInternal(inflater, R.layout.category_item_view, root, attachToRoot, component);
    }

}
