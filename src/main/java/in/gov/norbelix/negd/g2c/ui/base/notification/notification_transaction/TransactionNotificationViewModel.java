/*
 * Loads a user's notifications through the data manager on the io scheduler and keeps only those
 * whose type is "trans", ignoring case. It then publishes the filtered list through
 * mListMutableLiveData on the ui scheduler. The bindable observableArrayList is filled separately,
 * and only by addAllNotificationsItemsToList. A failed load only clears the loading flag and
 * leaves the LiveData unchanged.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.notification_transaction;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class TransactionNotificationViewModel extends BaseViewModel<Object> {

    public final ObservableList<NotificationData> observableArrayList = new ObservableArrayList<>();
    public final MutableLiveData<List<NotificationData>> mListMutableLiveData;

    public TransactionNotificationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        mListMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Clearing before addAll makes each call replace the list rather than append, so repeated
     * loads never pile up duplicate rows. A list-change event fires for the clear and again for
     * the add.
     */
    public void addAllNotificationsItemsToList(List<NotificationData> notificationsItems) {
        observableArrayList.clear();
        observableArrayList.addAll(notificationsItems);
    }

    public void getAllNotification(String uid) {
        // The subscription goes into the composite disposable so it can be disposed together with
        // the view model's other subscriptions.
        getCompositeDisposable().add(getDataManager()
                .getNotificationById(uid).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe((Consumer<List<NotificationData>>) notificationItems -> {

                    List<NotificationData> listnotifications = new ArrayList<>();
                    for (int i=0;i<notificationItems.size();i++){
                        // For example, notifications typed "trans", "TRANS" and "promo" give a
                        // list of the first two, in their original order.
                        if (notificationItems.get(i).getNotifType().equalsIgnoreCase("trans")) {
                            listnotifications.add(notificationItems.get(i));
                        }
                    }
                    // setValue is allowed here because observeOn moved delivery to the ui
                    // scheduler. The filtered list is not copied into observableArrayList at this
                    // point.
                    mListMutableLiveData.setValue(listnotifications);

                }, throwable -> setIsLoading(false)));
    }

    public MutableLiveData<List<NotificationData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<NotificationData> getObservableArrayList() {
        return observableArrayList;
    }
}
