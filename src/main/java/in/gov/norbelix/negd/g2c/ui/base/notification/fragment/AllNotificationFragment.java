/*
 * Shows all stored notifications for the signed-in user and lets them clear the whole list.
 * onViewCreated wires the binding, loads notifications for the profile's uid, observes the view
 * model's live list, attaches the adapter and its listeners, then installs a message handler.
 * Other code can post message 100 to the public static handler to trigger a reload, until
 * onDestroyView removes it. Clicking the header opens a confirm dialog. Its OK cancels system
 * notifications, deletes the user's stored notifications and empties the adapter.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_all.AllNotificationViewModel;

import app.databinding.AllNotificationBinding;
import app.di.BaseFragment;
import app.dialog.custom.CustomDialogFragment;
import app.summary.model.NotificationAdapter;
import in.gov.norbelix.negd.g2c.ui.base.profile.ProfileDataSaver;
import app.util.AnalyticsHelper;
import app.util.ErrorLogger;

import java.util.List;
import java.util.Objects;

public class AllNotificationFragment extends BaseFragment<AllNotificationBinding, AllNotificationViewModel>
        implements NotificationAdapter.OnItemClickListener, NotificationAdapter.OnHeaderClickListener, CustomDialogFragment.Listener {

    /**
     * Static so that code outside the fragment can post to it; onDestroyView nulls it only while
     * it still points at this instance's handler.
     */
    public static Handler handler;
    private Handler ownHandler;
    public ViewModelProvider.Factory viewModelFactory;
    public NotificationAdapter adapter;
    /**
     * Set in onViewCreated only when the profile has a uid; message 100 reloads using whatever
     * value it holds.
     */
    public String userId;
    public AllNotificationViewModel allNotificationViewModel;
    public AllNotificationBinding allNotificationBinding;

    public GeneralData getUserInfo() {
        Gson g = new Gson();
        // Reads the encrypted user info JSON preference and parses it with Gson into GeneralData;
        // onOkClick stops when this returns null.
        String jsonData = allNotificationViewModel.getDataManager().
                getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, "");
        GeneralData userInfoData = g.fromJson(jsonData, GeneralData.class);
        return userInfoData;
    }

    public final void setupHandler() {
        try {
            // The no-argument Handler binds to the calling thread's Looper, which is the main
            // thread here because onViewCreated calls this.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        // 100 requests a reload of the notifications
                        if (msg.what == 100) {
                            allNotificationViewModel.getAllNotification(userId);
                        }
                    } catch (Exception e) {
                        ErrorLogger.logException(e);
                    }
                }
            };
            ownHandler = handler;

        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

    }

    public final void setupRecyclerView() {
        allNotificationBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        allNotificationBinding.recyclerView.setAdapter(adapter);

        adapter.setHeaderListener(this);
        adapter.setItemListener(this);

    }

    @Override
    public int getVariableId() {
        // data binding variable id of the view model
        return 15;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Needs allNotificationViewModel to be assigned already, and only createViewModel assigns
        // it.
        allNotificationViewModel.setNavigator(this);

    }

    public void showClearDialog() {

        // onOkClick does not read its type argument.
        CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(
                getString(R.string.clear_all),
                getString(R.string.notif_clear_msg),
                getString(R.string.ok_txt),
                getString(R.string.cancel_txt),
                "All"
        );
        customDialogFragment.setListener(this);
        // Throws if the fragment is not attached to an activity when the dialog is shown.
        customDialogFragment.showDialog(Objects.requireNonNull(getActivity()).getSupportFragmentManager());

    }

    @Override
    public void onOkClick(String type) {

        NotificationManager notificationManager;
        notificationManager = (NotificationManager) Objects.requireNonNull(getContext())
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // System notifications are cancelled before the user check, so they are removed even when
        // no user info is stored.
        notificationManager.cancelAll();

        final GeneralData genInfoData = getUserInfo();
        if (genInfoData == null) {
            return;
        }
        String uid = genInfoData.getUid();

        // The deletion runs on the io scheduler without being awaited, and the adapter list is
        // cleared right away.
        allNotificationViewModel.getDataManager().deleteNotifications(uid).subscribeOn(allNotificationViewModel.getSchedulerProvider().io()).subscribe();
        adapter.clearNotifications();
        adapter.notifyDataSetChanged();

        AnalyticsHelper.sendEvent(getActivity(), null, "Clear Click", "clicked",
                "Notification Screen");
    }

    @Override
    public void onCancelClick(String type) {

    }

    @Override
    public AllNotificationViewModel createViewModel() {
        allNotificationViewModel = new ViewModelProvider(this, viewModelFactory).get(AllNotificationViewModel.class);
        return allNotificationViewModel;
    }

    public final void subscribeToNotifications() {

        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not stack observers.
        allNotificationViewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), listData -> {
            allNotificationViewModel.addAllNotificationsItemsToList(listData);
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        allNotificationBinding = getBinding();
        allNotificationBinding.setViewModel(allNotificationViewModel);
        ProfileDataSaver prof = new ProfileDataSaver(allNotificationViewModel.getDataManager());
        // Loads only when profile data with a uid exists; otherwise userId keeps its previous
        // value.
        if (prof.getUserData() != null && prof.getUserData().getUid() != null) {
            userId = prof.getUserData().getUid();
            allNotificationViewModel.getAllNotification(userId);
        }
        subscribeToNotifications();
        // Uses the binding assigned above, and the adapter field must already be set by this
        // point.
        setupRecyclerView();
        setupHandler();
    }

    @Override
    public void onDestroyView() {
        if (ownHandler != null) {
            // Drops queued messages so that none reach this fragment after its view is gone.
            ownHandler.removeCallbacksAndMessages(null);
            // Another instance may have replaced the static handler, so it is cleared only if it
            // still belongs to this one.
            if (handler == ownHandler) {
                handler = null;
            }
            ownHandler = null;
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_notification;
    }

    @Override
    public void onHeaderClick(List<NotificationData> notifications) {
        showClearDialog();
    }

    @Override
    public void onItemClick(NotificationData notification, int position) {
        AnalyticsHelper.handleNotificationClick(getContext(), notification,
                "all", allNotificationViewModel.getDataManager());
    }
}
