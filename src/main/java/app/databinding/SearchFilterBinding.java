/*
 * Base binding for a filter screen. It declares the SearchFilterViewModel variable and holds the
 * included app bar binding, the clear and apply buttons, the title, subtitle, count and helper
 * texts, the chip group and the footer layout. The concrete subclass looks up these views and
 * passes them in, and setViewModel is abstract.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen.SearchFilterViewModel;

public abstract class SearchFilterBinding extends ViewDataBinding {

    // variables
    @Bindable
    public SearchFilterViewModel mViewModel;
    /**
     * This is the included app bar's binding, so its views are reached through it.
     */
    @NonNull
    public final AppBarBinding includedBinding;
    @NonNull
    public final AppCompatButton clearButton;
    @NonNull
    public final AppCompatButton applyButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ChipGroup filterChips;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final LinearLayoutCompat footerLayout;
    @NonNull
    public final AppCompatTextView helperText;

    public SearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding includedBinding
        , AppCompatButton clearButton
        , AppCompatButton applyButton
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , ChipGroup filterChips
        , AppCompatTextView countText
        , LinearLayoutCompat footerLayout
        , AppCompatTextView helperText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        // The app bar binding is registered as contained, so it is rebound whenever this binding
        // is.
        setContainedBinding(this.includedBinding);
        this.clearButton = clearButton;
        this.applyButton = applyButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.filterChips = filterChips;
        this.countText = countText;
        this.footerLayout = footerLayout;
        this.helperText = helperText;
    }
    public abstract void setViewModel(@Nullable SearchFilterViewModel ViewModel);
}
