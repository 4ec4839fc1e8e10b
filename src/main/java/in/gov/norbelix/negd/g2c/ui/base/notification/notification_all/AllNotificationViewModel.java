/*
 * Holds the notifications for the all tab. getAllNotification fetches the records for a key
 * through the data manager on the io scheduler and posts them, unfiltered, to the LiveData on the
 * ui scheduler. addAllNotificationsItemsToList replaces the contents of the observable list that
 * the layout binds to.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.notification_all;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.scheduler.SchedulerProvider;

import java.util.List;

public class AllNotificationViewModel extends BaseViewModel<Object> {

    public final ObservableList<NotificationData> observableArrayList = new ObservableArrayList<>();
    public final MutableLiveData<List<NotificationData>> mListMutableLiveData = new MutableLiveData<>();

    public AllNotificationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    public void addAllNotificationsItemsToList(List<NotificationData> BeanList) {
        // Clearing first makes each call replace the list instead of appending to it, so the same
        // items are not shown twice.
        observableArrayList.clear();
        observableArrayList.addAll(BeanList);
    }

    public void getAllNotification(String key) {
        getCompositeDisposable().add(getDataManager().getNotificationById(key).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    // setValue is used directly because observeOn delivers the result on the ui
                    // scheduler. On failure only the loading flag is cleared, and the LiveData
                    // keeps its previous value.
                    mListMutableLiveData.setValue(list);
                }, throwable -> setIsLoading(false))
        );
    }

    public MutableLiveData<List<NotificationData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }


    public ObservableList<NotificationData> getObservableArrayList() {
        return observableArrayList;
    }

}
