/*
 * Holds the side menu's list state and runs its two network requests, submitting a star rating and
 * starting a chat session. Requests run on the io scheduler, and their results are handled on the
 * ui scheduler, where outcomes go back to the activity through navigator callbacks (closeMenu,
 * showMessage, logout). setSettingData pushes a group list into the live data the activity
 * observes, and the activity then copies its own list into the observable list through
 * addSideMenuItemsToList. Chat credentials from a successful start are written to preferences, and
 * later calls reuse them without a request.
 */
package in.gov.norbelix.negd.g2c.ui.base.side_menu;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.chat.ChatInitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.chat.ChatInitResponse;
import in.gov.norbelix.negd.g2c.data.model.api.rate_us.RateUsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.rate_us.RateUsResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatActivity;

import app.sidemenu.di.SideMenuNavigator;
import app.sidemenu.di.SideMenuGroup;
import app.util.JsonLoader;
import app.util.Logger;
import app.util.AnalyticsHelper;
import app.util.scheduler.SchedulerProvider;

import java.util.List;

public class SideMenuViewModel extends BaseViewModel<SideMenuNavigator> {


    /**
     * Bindable list of menu groups; addSideMenuItemsToList replaces its contents, and
     * getSideMenuList exposes it.
     */
    public final ObservableList<SideMenuGroup> sideModelObservableArrayList = new ObservableArrayList<>();
    /**
     * Live data observed by the activity; a value set through setSettingData triggers the
     * activity's reload of the observable list.
     */
    public final MutableLiveData<List<SideMenuGroup>> sideMutableDataList = new MutableLiveData<>();

    public SideMenuViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Does nothing for a null response or a null code; code "API0026" calls closeMenu, and any
     * other code shows the response's description text.
     */
    private void manageRateUs(RateUsResponse response) {

        if (response != null && response.getRc() != null) {
            if (response.getRc().equalsIgnoreCase("API0026")) {
                getNavigator().closeMenu();
            } else {
                getNavigator().showMessage(response.getRd());
            }
        }

    }

    /**
     * Clears before adding, so repeated updates replace the list rather than append duplicates.
     */
    public void addSideMenuItemsToList(List<SideMenuGroup> sideMenuModelList) {

        sideModelObservableArrayList.clear();
        sideModelObservableArrayList.addAll(sideMenuModelList);
    }

    /**
     * Sends the rating with fixed feedback and category values, empty service and picture fields,
     * and the stored mobile number, which defaults to empty.
     */
    public void doRateUs(Context context, String rating) {
        final RateUsRequest rateUsRequest = new RateUsRequest();
        rateUsRequest.init(context, getDataManager());
        rateUsRequest.setMno(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        rateUsRequest.setFeedback("feedback");
        rateUsRequest.setCate("appfd");
        rateUsRequest.setCateType("feedback");
        rateUsRequest.setSid("");
        rateUsRequest.setServiceID("");
        rateUsRequest.setPic("");
        rateUsRequest.setRating(rating);
        // The subscription is kept in the composite disposable; a failure shows the generic
        // try-again message through the navigator.
        getCompositeDisposable().add(getDataManager()
                .doRateUs(rateUsRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    final RateUsResponse rateUsResponse = JsonLoader.fetchJsonForMode(response, RateUsResponse.class, context, 0);
                    manageRateUs(rateUsResponse);
                }, throwable -> {
                    getNavigator().showMessage(context.getString(R.string.try_again_error));
                }));

    }

    public ObservableList<SideMenuGroup> getSideMenuList() {

        return sideModelObservableArrayList;
    }

    public MutableLiveData<List<SideMenuGroup>> getSideMutableLiveData() {
        return sideMutableDataList;
    }

    /**
     * Opens the chat screen, starting a chat session first unless an earlier call stored its
     * credentials. Every branch ends in the navigator's logout callback, which hides the loader
     * the activity showed.
     */
    public void initChat() {
        final ChatInitRequest chatInitRequest = new ChatInitRequest();
        chatInitRequest.init(context, getDataManager());
        chatInitRequest.setMobileNumber("");
        chatInitRequest.setState("");
        // The current time in milliseconds, as text, is the request id.
        chatInitRequest.setRequestId(System.currentTimeMillis() + "");


        // When the init flag is "true", the stored user id and password go straight to the chat
        // screen and no request is made.
        if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "false").equalsIgnoreCase("true")) {
            Intent chatIntent = new Intent(context, ChatActivity.class);
            chatIntent.putExtra("username", getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, ""));
            chatIntent.putExtra("password", getDataManager().getStringPreference("PrefChatUserPass", ""));
            context.startActivity(chatIntent);
            getNavigator().logout();

        } else {
            getCompositeDisposable().add(getDataManager()
                    .doChatInit(chatInitRequest)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        final ChatInitResponse chatInitResponse = JsonLoader.fetchJsonForMode(response, ChatInitResponse.class, context, 2);
                        // Status "0" saves the returned id and password and sets the init flag
                        // before starting the chat screen, so later calls take the branch above;
                        // status "2" shows the response's password field as the message, and other
                        // responses show a retry message.
                        if (chatInitResponse != null && chatInitResponse.getStatus().equalsIgnoreCase("0")) {
                            Intent chatIntent = new Intent(context, ChatActivity.class);
                            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, chatInitResponse.getId());
                            getDataManager().writeStringPreference("PrefChatUserPass", chatInitResponse.getPassword());
                            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "true");
                            chatIntent.putExtra("username", chatInitResponse.getId());
                            chatIntent.putExtra("password", chatInitResponse.getPassword());
                            context.startActivity(chatIntent);

                        } else if (chatInitResponse != null && chatInitResponse.getStatus().equalsIgnoreCase("2")) {
                            AnalyticsHelper.displayMessage(context, chatInitResponse.getPassword());
                        } else {
                            AnalyticsHelper.displayMessage(context, "Please try again");
                        }
                        // Runs after all three outcomes above so the loader is hidden whatever the
                        // status.
                        getNavigator().logout();
                    }, throwable -> {
                        getNavigator().logout();
                        Logger.debug("Error in initChat", "Error in initChat");
                        setIsLoading(false);
                    }));
        }
    }

    public void onEditClick() {
        getNavigator().openProfile();
    }

    /**
     * Uses setValue, so it has to be called on the main thread; observers, such as the activity's,
     * then reload the menu list.
     */
    public void setSettingData(List<SideMenuGroup> list) {
        sideMutableDataList.setValue(list);
    }



}
