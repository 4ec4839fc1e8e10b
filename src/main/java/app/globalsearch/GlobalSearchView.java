/*
 * Callbacks for the global search screen, one each for department results, service results, recent
 * searches and trending searches. Each callback receives a full list.
 */
package app.globalsearch;

import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;
import in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData;
import in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData;

import java.util.List;

public interface GlobalSearchView {

    void showDepartmentResults(List<SearchResult> departmentResults);

    void showServiceResults(List<SearchResult> serviceResults);

    void showRecent(List<RecentSearchData> recentSearches);

    void showTrending(List<TrendingSearchData> trendingSearches);
}
