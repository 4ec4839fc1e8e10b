/*
 * Base binding for a search screen. It stores an included search toolbar binding along with views
 * for the search card, a recent section with its title and list, a results list, a suggestions
 * section with its list, and an empty-state text, all supplied by the concrete subclass. Only
 * setViewModel is left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchViewModel;

public abstract class GlobalSearchBinding extends ViewDataBinding {

    /**
     * This is the included toolbar's own binding, so the toolbar's views are reached through it.
     */
    @NonNull
    public final SearchToolbarBinding includedBinding;
    @NonNull
    public final CardView searchCard;
    @NonNull
    public final LinearLayout recentLayout;
    @NonNull
    public final RecyclerView recentList;
    @NonNull
    public final AppCompatTextView recentTitle;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final LinearLayout suggestionsLayout;
    @NonNull
    public final RecyclerView suggestionsList;
    @NonNull
    public final AppCompatTextView emptyText;

    public GlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SearchToolbarBinding includedBinding
        , CardView searchCard
        , LinearLayout recentLayout
        , RecyclerView recentList
        , AppCompatTextView recentTitle
        , RecyclerView resultsList
        , LinearLayout suggestionsLayout
        , RecyclerView suggestionsList
        , AppCompatTextView emptyText
    ) {
        // Passes on the local field count chosen by the subclass, which is the number of
        // observable fields it will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        // Registers the toolbar binding as contained in this one, so it is rebound along with this
        // binding.
        setContainedBinding(this.includedBinding);
        this.searchCard = searchCard;
        this.recentLayout = recentLayout;
        this.recentList = recentList;
        this.recentTitle = recentTitle;
        this.resultsList = resultsList;
        this.suggestionsLayout = suggestionsLayout;
        this.suggestionsList = suggestionsList;
        this.emptyText = emptyText;
    }
    public abstract void setViewModel(@Nullable GlobalSearchViewModel ViewModel);
}
