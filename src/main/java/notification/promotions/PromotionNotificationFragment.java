/*
 * Lists the signed-in user's promotional notifications and lets the user clear them all. Injection
 * sets viewModelFactory and adapter, and createViewModel obtains the view model. onCreate
 * registers the fragment as navigator and needs that field set by the time super.onCreate returns.
 * onViewCreated binds the view model, reads the user id, requests the notifications, observes the
 * live list, attaches the adapter and installs a static Handler that reloads on message 100. A
 * header click opens a confirm dialog whose OK cancels tray notifications, deletes stored ones in
 * the background and empties the adapter. onDestroyView tears the handler down.
 */
package notification.promotions;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.databinding.PromotionNotificationBinding;
import app.di.BaseFragment;
import app.dialog.custom.CustomDialogFragment;
import app.summary.model.NotificationAdapter;
import app.util.AnalyticsHelper;
import app.util.ErrorLogger;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_promotions.PromotionNotificationViewModel;

import java.util.List;
import java.util.Objects;

public class PromotionNotificationFragment extends BaseFragment<PromotionNotificationBinding, PromotionNotificationViewModel> implements NotificationAdapter.OnHeaderClickListener, CustomDialogFragment.Listener, NotificationAdapter.OnItemClickListener {
    /**
     * Set by createViewModel; onCreate, onViewCreated, the handler, getUserInfo and the click
     * callbacks all dereference it, so they throw if it is still null.
     */
    public PromotionNotificationViewModel promotionNotificationViewModel;
    /**
     * Taken from getBinding in onViewCreated; setupRecyclerView reads it and so must run after
     * that assignment.
     */
    public PromotionNotificationBinding promotionNotificationBinding;

    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Injected holding an empty list, attached to the list view in setupRecyclerView and emptied
     * by onOkClick.
     */
    public NotificationAdapter adapter;
    /**
     * Read in onViewCreated, with an empty string when no id is stored; the handler reuses it, so
     * reloads use the id read at the last view creation.
     */
    public String userId;
    /**
     * Static, so every new instance of this fragment replaces the handler for all senders; it is
     * null until initHandler runs, and again once the view of the instance that set it is destroyed.
     */
    public static Handler handler;
    /**
     * The handler this instance created, so onDestroyView clears only its own messages and clears
     * the static field only if no newer instance has replaced it.
     */
    private Handler ownHandler;

    /**
     * Parses the user-info JSON kept in encrypted preferences with Gson; Gson returns null for
     * empty input, so a missing preference yields null, which onOkClick checks.
     */
    public GeneralData getUserInfo() {
        return new com.google.gson.Gson().fromJson(promotionNotificationViewModel.getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, ""), GeneralData.class);
    }

    /**
     * new Handler() binds to the calling thread's Looper, the main thread when reached from
     * onViewCreated. If construction throws, the exception is logged and neither handler field
     * changes.
     */
    public final void initHandler() {
        try {
            handler=new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Messages whose what is not 100 are ignored, and an exception from the reload
                    // is logged rather than propagating into the Looper.
                    try {
                        // Message 100 reloads the notification list
                        if (msg.what==100) {
                            promotionNotificationViewModel.getAllNotification(userId);
                        }
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }
                }
            };
            ownHandler = handler;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public int getVariableId() {
        // Binding variable id of the view model
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_promotions_notification;
    }

    @Override
    public PromotionNotificationViewModel createViewModel() {
        // A ViewModelProvider scoped to this fragment returns the view model already in the
        // fragment's store and only asks viewModelFactory to create one when none exists.
        promotionNotificationViewModel = new ViewModelProvider(this, viewModelFactory).get(PromotionNotificationViewModel.class);
        return promotionNotificationViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        promotionNotificationBinding = getBinding();
        promotionNotificationBinding.setViewModel(promotionNotificationViewModel);
        // An empty string is used when no id is stored, and that value goes into both this fetch
        // and later reloads.
        userId = promotionNotificationViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");
        //Fetch notification data
        promotionNotificationViewModel.getAllNotification(userId);
        // Observing after the fetch request still works, because LiveData delivers its latest
        // value to an observer once that observer becomes active.
        observeNotifications();
        setupRecyclerView();
        // This instance's handler exists only after the list and observer are set up, so a reload
        // it receives has somewhere to land.
        initHandler();
    }

    @Override
    public void onDestroyView() {
        // removeCallbacksAndMessages(null) drops every pending message of this handler, so a
        // queued reload does not run after the view is gone.
        if (ownHandler != null) {
            ownHandler.removeCallbacksAndMessages(null);
            // Another instance may already have replaced the static handler; clearing the field
            // only when it still matches keeps that newer handler in place.
            if (handler == ownHandler) {
                handler = null;
            }
            ownHandler = null;
        }
        super.onDestroyView();
    }

    /**
     * Must run after onViewCreated has set the binding field; registers this fragment for both
     * header and item clicks on the adapter.
     */
    public final void setupRecyclerView() {
        promotionNotificationBinding.promotionList.setItemAnimator(new DefaultItemAnimator());
        promotionNotificationBinding.promotionList.setAdapter(adapter);
        adapter.setHeaderListener(this);
        adapter.setItemListener(this);
    }

    public void showClearAllDialog() {
        // The tag "Promotions" is passed through to the listener callbacks, and this fragment is
        // the listener, so OK and Cancel arrive at onOkClick and onCancelClick.
        CustomDialogFragment customDialog = CustomDialogFragment.newInstance(getString(R.string.clear_all), getString(R.string.notif_clear_msg_promo), getString(R.string.ok_txt), getString(R.string.cancel_txt), "Promotions");
        customDialog.setListener(this);
        // q() is the host activity of this fragment
        customDialog.showDialog(Objects.requireNonNull(getActivity()).getSupportFragmentManager());
    }

    public final void observeNotifications() {
        // The observer follows the view lifecycle and stops receiving updates once the
        // fragment's view is destroyed.
        promotionNotificationViewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), items -> promotionNotificationViewModel.addAllNotificationsItemsToList(items));
    }

    // Lifecycle callback with the saved state; registers the fragment as navigator
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first; if the view model field is still null afterwards,
        // setNavigator throws a NullPointerException.
        super.onCreate(savedInstanceState);
        promotionNotificationViewModel.setNavigator(this);
    }

    @Override
    public void onOkClick(String tagType) {
        // x() is the context of this fragment
        ((NotificationManager) Objects.requireNonNull(getContext()).getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // Tray notifications are already cancelled at this point; when no user info is stored, the
        // method returns before stored notifications or the list are touched.
        GeneralData generalData = getUserInfo();
        if (generalData == null) {
            return;
        }
        String uid = generalData.getUid();
        // The deletion is subscribed on the io scheduler without waiting, so the list below is
        // emptied before the deletion finishes.
        promotionNotificationViewModel.getDataManager().deleteNotifications(uid).subscribeOn(promotionNotificationViewModel.getSchedulerProvider().io()).subscribe();
        adapter.clearNotifications();
        // notifyDataSetChanged makes the view redraw the now empty list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelClick(String tagType) {

    }

    /**
     * The list argument is not used; every header click goes through the confirm dialog before
     * anything is cleared.
     */
    @Override
    public void onHeaderClick(List<NotificationData> list) {
        showClearAllDialog();
    }

    @Override
    public void onItemClick(NotificationData messageItem, int itemPosition) {
        // Reports the click under the "promo" category; itemPosition is not used and no navigation
        // happens here.
        AnalyticsHelper.trackNotificationClick(getContext(),messageItem,"promo",promotionNotificationViewModel.getDataManager());
    }
}
