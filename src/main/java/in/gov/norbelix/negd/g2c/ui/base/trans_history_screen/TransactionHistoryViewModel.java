package in.gov.norbelix.negd.g2c.ui.base.trans_history_screen;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.THRequest;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.THResponse;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.transhistory.TransactionHistoryView;
import app.util.JsonLoader;
import app.util.Logger;
import app.util.scheduler.SchedulerProvider;

import java.util.List;

public class TransactionHistoryViewModel extends BaseViewModel<TransactionHistoryView>
{

    public final ObservableList<THDbData> observableArrayList = new ObservableArrayList<>();
    public final MutableLiveData<List<THDbData>> mListMutableLiveData = new MutableLiveData<>();
    public final ObservableField<Boolean> isNoData = new ObservableField<>(false);
    public final ObservableField<Boolean> isFilter = new ObservableField<>(false);

    public TransactionHistoryViewModel(DataManager dataManager,
                                       SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }



    /**
     * Replaces the shown transactions with the given list.
     * @param dbDataList list of transactions
     */
    public void addData(List<THDbData> dbDataList) {
        observableArrayList.clear();
        observableArrayList.addAll(dbDataList);
    }

    /**
     * Live data to be observed for transaction list updates.
     * @return live data holding the transactions
     */
    public MutableLiveData<List<THDbData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<THDbData> getObservableArrayList() {
        return observableArrayList;
    }

    /**
     * An Api request to get a page of the transaction history
     * @param request transaction history request
     * @param context context used to read the response
     * @param isNextPage whether the result is appended to the current list
     */
    public void getTransactions(THRequest request, Context context, boolean isNextPage) {
        getCompositeDisposable().add(getDataManager()
                .doGetTransactionHistory(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    THResponse responseModel = JsonLoader.fetchJsonForMode(response, THResponse.class, context, 0);
                    getNavigator().onRetry();
                    if (responseModel.getRc().equalsIgnoreCase("API0076") || responseModel.getRc().equalsIgnoreCase("00")) {
                        isNoData.set(false);
                        getDataManager().saveAllTransactionHistory(responseModel.getPd().getThDbDataList());
                        String pages = responseModel.getPd().getPage();
                        // first part flags more pages, second part is the next page number
                        String[] hasPages = pages.split("\\|");
                        if (hasPages[0].equalsIgnoreCase("1")) {
                            getNavigator().showStatus(true, hasPages[1]);
                        }
                        if (isNextPage && !request.getPage().equalsIgnoreCase("1"))
                            observableArrayList.addAll(responseModel.getPd().getThDbDataList());
                        else {
                            observableArrayList.clear();
                            observableArrayList.addAll(responseModel.getPd().getThDbDataList());
                        }
                    } else if (responseModel.getRc().equalsIgnoreCase("API0077")) {
                        isNoData.set(true);
                        observableArrayList.clear();
                    }
                    getNavigator().showEmptyState();

                }, throwable -> {
                    isNoData.set(true);
                    getNavigator().showEmptyState();
                    if (throwable instanceof ANError) handleError((ANError) throwable);
                    Logger.debug("Error in Transactions Api", "Error in Transactions API");
                    setIsLoading(false);
                }));
    }

    /**
     * Method called on Filter button click
     */
    public void onFilterClick() {
        getNavigator().openFilterOptions();
    }

    /**
     * Method called on Sort button click
     */
    public void onSortClick() {
        getNavigator().hideProgress();
    }
}
