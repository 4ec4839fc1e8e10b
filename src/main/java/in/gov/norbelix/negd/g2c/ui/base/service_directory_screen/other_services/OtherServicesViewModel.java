/*
 * Loads the "other services" directory off the UI thread and publishes it, with a header entry
 * before each run of names sharing an initial letter, through a LiveData the screen can observe.
 * getOtherServices queries the data manager on the io scheduler, delivers on the ui scheduler and
 * hands the list to setAllServices, which builds the grouped list and sets it. A separate
 * observable list is filled only by addDocumnts and exposed by its getter. A failed query only
 * clears the loading flag, so the LiveData keeps its previous value.
 */
package in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.other_services;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public class OtherServicesViewModel extends BaseViewModel<Object> {

    public final ObservableList<ServiceDirectoryData> observableArrayList;

    public OtherServicesViewModel(DataManager mDataManager, SchedulerProvider mSchedulerProvider) {
        super(mDataManager, mSchedulerProvider);
        observableArrayList = new ObservableArrayList();
        mListMutableLiveData = new MutableLiveData<>();
    }

    public final MutableLiveData<List<ServiceDirectoryData>> mListMutableLiveData;

    /**
     * Clearing before adding means repeated calls replace the contents rather than appending
     * duplicates.
     */
    public void addDocumnts(List<ServiceDirectoryData> services) {
        observableArrayList.clear();
        observableArrayList.addAll(services);
    }

    public ObservableList<ServiceDirectoryData> getObservableArrayList() {
        return observableArrayList;
    }

    public void getOtherServices() {
        // Keeping the subscription in the composite disposable lets it be disposed along with the
        // others held there.
        getCompositeDisposable().add(getDataManager()
                .getOtherServices()
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(white -> {
                    setAllServices(white);
                },throwables -> {
                    setIsLoading(false);
                }));

    }

    public  MutableLiveData<List<ServiceDirectoryData>> getListMutableLiveData(){
        return  mListMutableLiveData;
    }


    /**
     * Only adjacent items with the same initial share a header, so the input should already be
     * ordered by initial. For Aadhaar, Ayush, Bank the result is A, Aadhaar, Ayush, B, Bank, where
     * A and B are new entries whose service name is the upper-cased letter and whose service id is
     * null. An unordered input such as Bank, Aadhaar, Bima gives B, Bank, A, Aadhaar, B, Bima.
     */
    public void setAllServices(List<ServiceDirectoryData> allServices){

        List<ServiceDirectoryData> listReg = new ArrayList();
        String perviousSC = "";
        for (int i = 0; i < allServices.size(); i++) {
            String sc = "";
            // The initial comes from the display name when it is non-empty, otherwise from the
            // service name.
            if(allServices.get(i).getDisname().length() > 0){
                sc = allServices.get(i).getDisname().substring(0, 1);
            }else{
                sc = allServices.get(i).getServiceName().substring(0, 1);
            }
            // The comparison ignores case, so "apple" after "Aadhaar" stays under the same A
            // header. The empty starting value guarantees the first item always gets a header.
            if (!sc.equalsIgnoreCase(perviousSC)) {
                // section header entry for a new initial letter
                ServiceDirectoryData data = new ServiceDirectoryData();
                data.setServiceName(sc.toUpperCase());
                data.setServiceId(null);
                listReg.add(data);
                listReg.add(allServices.get(i));
                perviousSC = sc;
            }else {
                listReg.add(allServices.get(i));
            }
        }
        // setValue must run on the main thread, which the ui scheduler in the subscriber provides.
        mListMutableLiveData.setValue(listReg);

    }
}
