/*
 * Holds typed references to the six views of a bottom sheet layout, plus a view model field that a
 * concrete subclass fills through setViewModel. The subclass passes the views to the constructor
 * after the three ViewDataBinding arguments. Each view goes into a final field, so the references
 * cannot change after construction. Only the view model field stays open to later assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet.DialogBottomSheetViewModel;

/**
 * Bottom sheet with a search box, title, back image and filter list.
 */
public abstract class BottomSheetFilterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backImage;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filterList;

    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Starts null and nothing in this class assigns it, so it holds whatever a subclass's
     * setViewModel stores there.
     */
    @Bindable
    public DialogBottomSheetViewModel mViewModel;

    /**
     * Arguments are positional and stored one to one. Callers must keep this order.
     */
    public BottomSheetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView backImage
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , androidx.recyclerview.widget.RecyclerView filterList
        , androidx.appcompat.widget.SearchView searchView
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        // The language requires the super call first. _localFieldCount sizes the slots the
        // subclass can later register observables in.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.filterList = filterList;
        this.searchView = searchView;
        this.titleText = titleText;
    }

    /**
     * Null is allowed; the subclass decides how each view reacts to it.
     */
    public abstract void setViewModel(@Nullable DialogBottomSheetViewModel viewModel);

}
