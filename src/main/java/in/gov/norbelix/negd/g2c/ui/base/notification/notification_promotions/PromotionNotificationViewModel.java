/*
 * Holds the notifications for the promotions tab. It fetches records for a key the same way as the
 * all tab, but keeps only those of type promo before posting them to the LiveData.
 * addAllNotificationsItemsToList then replaces the contents of the bound observable list.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.notification_promotions;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public class PromotionNotificationViewModel extends BaseViewModel<Object> {

    public final ObservableList<NotificationData> observableArrayList = new ObservableArrayList<>();
    public final MutableLiveData<List<NotificationData>> mListMutableLiveData = new MutableLiveData<>();

    public PromotionNotificationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    public void addAllNotificationsItemsToList(List<NotificationData> BeanList) {
        // Clearing first makes each call replace the shown items instead of adding to them.
        observableArrayList.clear();
        observableArrayList.addAll(BeanList);
    }

    public void getAllNotification(String key) {
        getCompositeDisposable().add(getDataManager().getNotificationById(key).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    // A new list is built for each fetch, so an earlier result is never changed in
                    // place.
                    List<NotificationData> tempList = new ArrayList<>();

                    // Keep only promotion notifications
                    for (int i = 0; i < list.size(); i++) {
                        // The match ignores case. For example, fetched types promo, trans and
                        // PROMO keep two items, in their original order.
                        if (list.get(i).getNotifType().equalsIgnoreCase("promo")) {
                            tempList.add(list.get(i));
                        }
                    }
                    // When nothing matches, an empty list is posted, so observers still get a
                    // value. A failed fetch only clears the loading flag.
                    mListMutableLiveData.setValue(tempList);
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
