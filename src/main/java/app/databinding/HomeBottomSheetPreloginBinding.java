/*
 * Base type for the prelogin home layout binding. A subclass maps the views and passes them to the
 * constructor, which gives the observable field count to ViewDataBinding and keeps three of the
 * layouts as final fields. viewModel is marked @Bindable, so writing it can be followed by a
 * property-change notification.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;

/**
 * Holds three home screen sections and the home view model.
 */
public abstract class HomeBottomSheetPreloginBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat topLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat middleLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bottomLayout;

    /**
     * This field is non-final and stays null until a view model is set.
     * HomeBottomSheetPreloginBindingImpl's setViewModel assigns it, and its click handlers read it
     * at click time, so they must allow for null.
     */
    @Bindable
    public HomeViewModel viewModel;

    /**
     * search, menu, profile, logo and allCategoriesText are accepted but not stored. Only the
     * three layouts become fields.
     */
    public HomeBottomSheetPreloginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat topLayout
        , androidx.appcompat.widget.LinearLayoutCompat middleLayout
        , androidx.appcompat.widget.AppCompatImageView search
        , androidx.appcompat.widget.AppCompatImageView menu
        , androidx.appcompat.widget.AppCompatImageView profile
        , androidx.appcompat.widget.AppCompatImageView logo
        , androidx.appcompat.widget.LinearLayoutCompat bottomLayout
        , androidx.appcompat.widget.AppCompatTextView allCategoriesText
    ) {
        // The superclass is set up first. _localFieldCount sizes its observable slots, and
        // HomeBottomSheetPreloginBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
    }

}
