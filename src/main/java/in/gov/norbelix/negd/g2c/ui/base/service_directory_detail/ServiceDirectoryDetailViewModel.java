/*
 * A view model for a service-directory detail screen: it loads a directory entry, its service
 * data, its sub-services and the user's rating through the data manager, submits new ratings, and
 * hands each result to the navigator. Every backend call subscribes on the io scheduler, observes
 * on the ui scheduler and is held in the composite disposable. A successful rating submission
 * triggers a fresh rating fetch, so the navigator's showRating receives the stored value after the
 * update. The bound lists are replaced wholesale through addChips and addInfo.
 */
package in.gov.norbelix.negd.g2c.ui.base.service_directory_detail;

import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.fetch_rating.FetchUserRatingRequest;
import in.gov.norbelix.negd.g2c.data.model.api.fetch_rating.FetchUserRatingResponse;
import in.gov.norbelix.negd.g2c.data.model.api.rate_department.RateDepartRequest;
import in.gov.norbelix.negd.g2c.data.model.api.rate_department.RateDepartResponse;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceInfo;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceRequest;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.ui.servicedirectory.detail.nav.ServiceDirectoryDetailView;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;

import java.util.List;

public class ServiceDirectoryDetailViewModel extends BaseViewModel<ServiceDirectoryDetailView> {

    /**
     * Sub-service rows for data binding; addInfo clears and refills it, so bound views see a clear
     * followed by one addAll.
     */
    public final ObservableList<SubServiceInfo> observableArrayList = new ObservableArrayList<>();
    public final ObservableList<String> observableArrayListChip = new ObservableArrayList<>();
    /**
     * Both LiveData holders are only exposed through getters; nothing in this class posts values
     * to them.
     */
    public final MutableLiveData<List<SubServiceInfo>> mListMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<String>> mListMutableLiveDataChip = new MutableLiveData<>();


    /**
     * Both flags start true, and this class never changes them.
     */
    public ObservableField<Boolean> showSubservice = new ObservableField<>(true);
    public ObservableField<Boolean> showButton = new ObservableField<>(true);

    public ServiceDirectoryDetailViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Clearing first makes repeated calls replace the chips rather than append; an empty list
     * leaves the chip list empty.
     */
    public void addChips(List<String> stepChipsList) {
        observableArrayListChip.clear();
        observableArrayListChip.addAll(stepChipsList);
    }

    public void addInfo(List<SubServiceInfo> infoList) {
        observableArrayList.clear();
        observableArrayList.addAll(infoList);
    }

    /**
     * getApplicationInfo throws when the package is not installed, so any exception from the
     * lookup yields false; flags 0 request no extra metadata.
     */
    public boolean isAppInstalled(String packageName) {

        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void onRatingClick(String des, String serviceId) {
        getNavigator().showStatus(des, serviceId);
    }

    /**
     * A null response, meaning the JSON could not be parsed into the response type, shows the
     * retry message through showWebUrl instead of a rating.
     */
    private void parseRatingData(FetchUserRatingResponse fetchUserRatingResponse) {
        if (fetchUserRatingResponse != null)
            getNavigator().showRating(fetchUserRatingResponse);
        else
            getNavigator().showWebUrl(context.getString(R.string.try_again_error));

    }

    /**
     * The request carries the stored mobile number (defaulting to "" when none is stored), the
     * service id, the rating and the comment. The raw response string is parsed by JsonLoader and
     * handed to submitRatingData. A failed call clears the loading flag and shows the retry
     * message.
     */
    public void doSubmitRating(String mRating, String mSerId, String mComment) {
        RateDepartRequest rateDepartRequest = new RateDepartRequest();
        rateDepartRequest.init(context, getDataManager());
        rateDepartRequest.setMno(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        rateDepartRequest.setSid(mSerId);
        rateDepartRequest.setRating(mRating);
        rateDepartRequest.setmComt(mComment);
        getCompositeDisposable().add(getDataManager().doSubmitDepartRating(rateDepartRequest).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    RateDepartResponse rateDepartResponse = JsonLoader.fetchJsonForMode(s, RateDepartResponse.class, context, 0);
                    submitRatingData(rateDepartResponse, mSerId);
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().showWebUrl(context.getString(R.string.try_again_error));
                }));
    }

    private void submitRatingData(RateDepartResponse rateDepartResponse, String mSerId) {
        if (rateDepartResponse != null) {
            // Only rc "00", compared ignoring case, counts as success; it re-fetches the rating
            // for this service so the screen reflects the new value. Any other rc shows the
            // server's rd text as a toast.
            if (rateDepartResponse.getRc().equalsIgnoreCase("00")) {
                getFetchUserRating(mSerId);
                Toast.makeText(context, context.getResources().getString(R.string.service_rated_successful), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, rateDepartResponse.getRd(), Toast.LENGTH_LONG).show();
            }
            // onRatingSubmitted runs after both outcomes, but only when a response was parsed; a
            // null response gets showError and a toast instead.
            getNavigator().onRatingSubmitted();
        } else {
            getNavigator().showError(context.getString(R.string.try_again_error));
            Toast.makeText(context, context.getResources().getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uses the same request pattern as doSubmitRating: the stored mobile number plus the service
     * id. The parsed response goes to parseRatingData, and a failed call shows the retry message.
     */
    public void getFetchUserRating(String mSerId) {
        FetchUserRatingRequest fetchUserRatingRequest = new FetchUserRatingRequest();
        fetchUserRatingRequest.init(context, getDataManager());
        fetchUserRatingRequest.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        fetchUserRatingRequest.setServiceId(mSerId);
        getCompositeDisposable().add(getDataManager().doFetchUserRating(fetchUserRatingRequest).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    FetchUserRatingResponse fetchUserRatingResponse = JsonLoader.fetchJsonForMode(s, FetchUserRatingResponse.class, context, 0);
                    parseRatingData(fetchUserRatingResponse);
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().showWebUrl(context.getString(R.string.try_again_error));
                }));
    }

    public ObservableList<String> getObservableArrayListChip() {
        return observableArrayListChip;
    }

    public ObservableList<SubServiceInfo> getObservableArrayList() {
        return observableArrayList;
    }

    public MutableLiveData<List<SubServiceInfo>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public MutableLiveData<List<String>> getListMutableLiveDataChips() {
        return mListMutableLiveDataChip;
    }

    /**
     * The navigator receives the whole detail first, then its multicatname for the category
     * display; on error only the loading flag is cleared.
     */
    public void getDetail(String id) {
        getCompositeDisposable().add(getDataManager().getDirectoryDetail(id).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(stateTypeDetail -> {
                    getNavigator().showServiceDirectory(stateTypeDetail);
                    getNavigator().showCategories(stateTypeDetail.multicatname);
                }, throwable -> setIsLoading(false)));
    }

    public void getServiceData(String id) {
        getCompositeDisposable().add(getDataManager().getServiceById(id).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(serviceData -> getNavigator().showServiceData(serviceData), throwable -> setIsLoading(false)));
    }

    public void getSubServices(String serId) {
        SubServiceRequest subServiceRequest = new SubServiceRequest();
        subServiceRequest.init(context, getDataManager());
        subServiceRequest.setServiceId(serId);
        getCompositeDisposable().add(getDataManager().doGetSubServiceData(subServiceRequest).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    SubServiceResponse subServiceResponse = JsonLoader.fetchJsonForMode(s, SubServiceResponse.class, context, 0);
                    if (subServiceResponse != null) {
                        // The navigator is called only when rc equals "API0052" ignoring case and
                        // the payload's delete service list is non-null and non-empty; every other
                        // response is dropped silently.
                        if (subServiceResponse.getRc().equalsIgnoreCase("API0052")) {
                            if(subServiceResponse.getPd().getDeleteServiceList()!=null)
                            if (subServiceResponse.getPd().getDeleteServiceList().size() > 0) {
                                getNavigator().showSubServices(subServiceResponse.getPd().getDeleteServiceList());
                            }
                        }
                    }
                }, throwable -> setIsLoading(false)));
    }
}
