/*
 * Drives an autocomplete popup that lists SearchResult rows in a RecyclerView. The popup takes the
 * parent's full width, and its height wraps to the rows.
 */
package app.globalsearch;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.autocomplete.AutocompletePresenter;
import com.otaliastudios.autocomplete.RecyclerViewPresenter;

import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;

import app.globalsearch.adapter.SearchResultsAdapter;

import java.util.ArrayList;

public class GlobalSearchPresenter extends RecyclerViewPresenter<SearchResult> {

    /**
     * Each presenter has one adapter, which starts empty and uses the search icon (iconType 1).
     * instantiateAdapter returns this same instance, so rows fed through adapter.replaceResults
     * appear in the popup.
     */
    public SearchResultsAdapter adapter=new SearchResultsAdapter(new ArrayList<>(),1);

    public GlobalSearchPresenter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.Adapter instantiateAdapter() {
        return adapter;
    }

    /**
     * Queries are ignored here, and the rows change only through the public adapter.
     */
    @Override
    public void onQuery(CharSequence query) {
    }

    @Override
    public AutocompletePresenter.PopupDimensions getPopupDimensions() {
        AutocompletePresenter.PopupDimensions popupDimensions = new AutocompletePresenter.PopupDimensions();
        popupDimensions.width = ViewGroup.LayoutParams.MATCH_PARENT;
        popupDimensions.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return popupDimensions;
    }
}
