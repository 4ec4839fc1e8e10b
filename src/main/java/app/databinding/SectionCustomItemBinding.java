/*
 * Abstract binding for a service section item, which shows an icon, a title and a nested
 * RecyclerView. It carries a nullable bindable ServiceSection that subclasses fill through
 * setSectionViewModel. The static inflate methods build it from the section_custom_item layout,
 * with or without an explicit binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.allservices.di.ServiceSection;
import in.gov.norbelix.negd.g2c.international.R;

public abstract class SectionCustomItemBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    public ServiceSection sectionViewModel;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView titleText;

    public SectionCustomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icon, RecyclerView itemList
            , AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.itemList = itemList;
        this.titleText = titleText;
    }

    public abstract void setSectionViewModel(@Nullable ServiceSection SectionViewModel);

    @NonNull
    public static SectionCustomItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionCustomItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the section_custom_item layout generates a subclass of this type.
        // When attachToRoot is true, the inflated view is added to root, which must then be
        // non-null.
        return (SectionCustomItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_custom_item, root, attachToRoot, component);
    }


}
