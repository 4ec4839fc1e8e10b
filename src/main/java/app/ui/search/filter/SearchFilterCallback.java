/*
 * Lets filter loading hand back the resulting list of selectable items.
 */
package app.ui.search.filter;

import app.dbt.model.SelectableItem;

import java.util.List;

public interface SearchFilterCallback {

    void onFiltersLoaded(List<SelectableItem> mFilteredList);
}
