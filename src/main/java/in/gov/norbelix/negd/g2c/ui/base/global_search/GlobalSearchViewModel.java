/*
 * Loads search data for GlobalSearchActivity through its GlobalSearchView navigator: keyword
 * suggestions, filtered full results, and the stored recent and trending keywords. Each call
 * subscribes on the io scheduler, delivers on the ui scheduler and is held in the composite
 * disposable. Responses are parsed into GlobalSearchResponse and passed on only when the response
 * code equals API0090, ignoring case. Other codes and null parses leave the screen unchanged.
 */
package in.gov.norbelix.negd.g2c.ui.base.global_search;

import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.global_search.GlobalSearchRequest;
import in.gov.norbelix.negd.g2c.data.model.api.global_search.GlobalSearchResponse;
import in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.globalsearch.GlobalSearchView;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;

public class GlobalSearchViewModel extends BaseViewModel<GlobalSearchView> {

    public ObservableField<String> totalResult = new ObservableField<>();

    public GlobalSearchViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void searchKeyword(String keyword) {

        final GlobalSearchRequest searchRequest = new GlobalSearchRequest();
        searchRequest.init(context, getDataManager());
        // Suggestion lookups send an empty filter query, so the category and state filters chosen
        // on the screen do not apply here.
        searchRequest.setFq("");
        searchRequest.setQuery(keyword);
        searchRequest.setType("json");

        getCompositeDisposable().add(getDataManager().doGetSearchKeyword(searchRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(strResponse -> {
                    final GlobalSearchResponse response = JsonLoader.fetchJsonForMode(strResponse, GlobalSearchResponse.class, context, 0);
                    if(response != null){
                        if(response.getRc().equalsIgnoreCase("API0090")){
                            // The list goes to the autocomplete popup adapter through
                            // showServiceResults.
                            getNavigator().showServiceResults(response.getPd().getResponse().getSearchResultList());
                        }
                    }
                }, throwable -> {
                    // The cast assumes an ANError. Any exception from the cast or the handler is
                    // swallowed, and no message appears for suggestion failures.
                    try {
                        handleError((ANError)throwable);
                    }catch (Exception e){}
                }));
    }

    /**
     * Full search using the filters built in triggerSearch. A failure leaves the current results
     * unchanged and shows a retry message.
     */
    public void getSearchResult(GlobalSearchRequest searchRequest) {
        getCompositeDisposable().add(getDataManager()
                .doGetSearchResult(searchRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(strResponse -> {
                    final GlobalSearchResponse response = JsonLoader.fetchJsonForMode(strResponse, GlobalSearchResponse.class, context, 0);
                    if(response != null){
                        if(response.getRc().equalsIgnoreCase("API0090")){
                            // showDepartmentResults removes excluded departments from this list
                            // and regroups it in place.
                            getNavigator().showDepartmentResults(response.getPd().getResponse().getSearchResultList());
                        }
                    }
                }
                , throwable -> {
                    try {
                        handleError((ANError)throwable);
                    }catch (Exception e){}
                    // The toast is shown after any failure, even when handleError throws.
                    Toast.makeText(context, context.getResources().getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
                }));
    }

    public void insertRecentSearch(String recentSearch){
        RecentSearchData searchData = new RecentSearchData();
        searchData.setSearchKeyword(recentSearch);
        // The insert result and any error are ignored. The stored keyword shows up in the recent
        // list when getRecentSearch next runs.
        getCompositeDisposable().add(getDataManager().insertRecentSearch(searchData)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(integer -> {

                }, throwable -> {}));
    }

    public void getRecentSearch(){
        // Errors are ignored, leaving the recent list as it was.
        getCompositeDisposable().add(getDataManager().getAllRecentSearch()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(searchData -> {
                    getNavigator().showRecent(searchData);
                }, throwable -> {}));
    }

    public void getTrendingSearch(){
        // Called from onCreate together with getRecentSearch. A failure leaves the trending
        // adapter with the empty list it was created with.
        getCompositeDisposable().add(getDataManager().getAllTrendingSearch()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(searchData -> {
                    getNavigator().showTrending(searchData);
                }, throwable -> {}));
    }
}
