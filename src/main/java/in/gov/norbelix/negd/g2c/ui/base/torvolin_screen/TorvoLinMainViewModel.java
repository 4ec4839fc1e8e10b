/*
 * Sends the TorvoLin init request, in a signin or signup flow, and the issued-documents request.
 * Each response is parsed from JSON and reported to the view through TorvoLinMainView callbacks.
 * An init response either opens the web login or, for an account already linked, stores tokens and
 * asks the user to fetch documents, which leads to doGetTorvolinIssuedDocs. That fetch stores
 * tokens and documents before the UI callback runs; a non-success code clears the link flag, the
 * tokens and the stored documents. Every subscription goes into the composite disposable from
 * BaseViewModel.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.init.TorvoLinInitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.init.TorvoLinInitResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc.IssuedDocResponse;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.torvolin.TorvoLinMainView;
import app.util.AnalyticsHelper;
import app.util.FileUtils;
import app.util.JsonLoader;
import app.util.Logger;

import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * Runs the TorvoLin init and issued-documents calls for TorvoLinMainActivity. context must be
 * that activity, because the enable flags and messages are read from its fields.
 */
public class TorvoLinMainViewModel extends BaseViewModel<TorvoLinMainView> {


    /**
     * Set through setContext before any request; the request methods cast it to
     * TorvoLinMainActivity and AppCompatActivity and use it for parsing, toasts and the file
     * listing.
     */
    public Context context;

    public TorvoLinMainViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    /**
     * Deletes the stored documents on the io scheduler. Success needs no action; a failure is
     * logged and clears the loading flag.
     */
    private void clearDocumentTable() {
        ((BaseViewModel) this).getCompositeDisposable().add(((BaseViewModel)this).getDataManager().deleteDocumentTable().subscribeOn(((BaseViewModel)this).getSchedulerProvider().io()).observeOn(((BaseViewModel) this).getSchedulerProvider().ui()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean showToUser) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.debug("Error in set documents", "Error in Home API");
                setIsLoading(false);
            }
        }));
    }

    /**
     * Takes the first character of each space-separated word, upper-cased, so "issued docs" gives
     * "ID". Two spaces in a row make an empty word, and charAt(0) then throws
     * StringIndexOutOfBoundsException.
     */
    private String getServiceInitials(String serviceName) {
        String intials = "";
        String[] serviceNameArray = serviceName.split(" ");
        for (String s : serviceNameArray) {
            intials += Character.toUpperCase(s.charAt(0));
        }
        return intials;
    }

    /**
     * Persists the issued-documents result before doGetTorvolinIssuedDocs passes it to the view.
     * Every document is tagged type "I". The downloaded flag is set only when at least one local
     * file exists for the user.
     */
    private void handleTorvoLinIssuedDocsResponse(IssuedDocResponse mCommonResponse) {
        // Names of the files already downloaded for the current user id, compared against each
        // document's expected file name.
        ArrayList<String> List = FileUtils.getDownloadedFiles(context, getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
        // DGL0000 is the success code; any other code clears the link flag, both tokens and the
        // document table.
        if (mCommonResponse.getmRc().equalsIgnoreCase("DGL0000")) {
            for (int i = 0; i < mCommonResponse.getmPd().getmDocumentDataList().size(); i++) {
                mCommonResponse.getmPd().getmDocumentDataList().get(i).setDocumentType("I");
                // With no downloaded files the flag is not touched, so each document keeps its
                // parsed value.
                if (List.size() > 0) {
                    mCommonResponse.getmPd().getmDocumentDataList().get(i).setDownloaded(isFilePresent(List, mCommonResponse.getmPd().getmDocumentDataList().get(i)));
                }
            }
            // The tokens returned with the list replace the stored ones, written encrypted.
            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, mCommonResponse.getAtkn());
            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, mCommonResponse.getRtkn());
            if (mCommonResponse.getmPd().getmDocumentDataList().size() == 0) {
                UmangApplication.digiDocumentType = "I";
            }
            // Runs inside doOnSuccess, so the documents are saved before the subscriber's UI
            // callback opens the list.
            getDataManager().saveAllDocuments(mCommonResponse.getmPd().getmDocumentDataList());
        } else {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "");
            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "");
            clearDocumentTable();
        }
    }


    /**
     * A null parse result shows a retry toast. DGL0000 opens the web login. DGL0017 marks the
     * account linked, stores the tokens and shows rd with source "doc", whose OK fetches issued
     * documents. Any other code shows rd with source "error", whose OK does nothing more.
     */
    private void handleTorvolinInitResponse(TorvoLinInitResponse mCommonResponse) {
        if (mCommonResponse == null) {
            Toast.makeText(context, context.getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
            return;
        }
        if (mCommonResponse.getmRc().equalsIgnoreCase("DGL0000")) {
            getNavigator().showInitResponse(mCommonResponse);
        } else if (mCommonResponse.getmRc().equalsIgnoreCase("DGL0017")) {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "Y");
            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, mCommonResponse.getAtkn());
            getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, mCommonResponse.getRtkn());
            getNavigator().openDocument(mCommonResponse.getmRd(), "doc");
        } else {
            getNavigator().openDocument(mCommonResponse.getmRd(), "error");
        }
    }


    /**
     * Rebuilds the saved file name from the document uri plus an extension chosen by MIME type:
     * pdf gives .pdf, png gives .png, jpg or jpeg give .jpeg, and anything else, including a null
     * type, gives .txt. For uri "d1" with "image/jpg" the name checked is "d1.jpeg", and only an
     * exact match in the list counts.
     */
    private boolean isFilePresent(ArrayList<String> list, DocumentData mDocumentData) {
        String filename = mDocumentData.getUri();
        if ("application/pdf".equalsIgnoreCase(mDocumentData.getMime())) {
            filename = filename + ".pdf";
        } else if ("image/png".equalsIgnoreCase(mDocumentData.getMime())) {
            filename = filename + ".png";
        } else if ("image/jpg".equalsIgnoreCase(mDocumentData.getMime()) || "image/jpeg".equalsIgnoreCase(mDocumentData.getMime())) {
            filename = filename + ".jpeg";
        } else {
            filename = filename + ".txt";
        }
        if (list.contains(filename)) {
            return true;
        }
        return false;
    }


    /**
     * Checks the login flag on the activity again, so a call from onOkClick or retryApiCall still
     * respects it. When enabled, it shows loading, sends a signin init and hides loading as soon
     * as any response arrives, before handling it.
     */
    public void doTorvoLinInit() {

        if(((TorvoLinMainActivity) context).loginEnabled.equalsIgnoreCase("true")) {
            AnalyticsHelper.trackEvent((AppCompatActivity) context, null, "Torvolin Login Button", "clicked", "Torvolin Main Screen");
            getNavigator().showEmptyState();
            TorvoLinInitRequest request = new TorvoLinInitRequest();
            request.init(context, getDataManager());
            request.setFlow("signin");

            getCompositeDisposable().add(getDataManager().doTorvoLinInit(request).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(strResponse -> {
                        getNavigator().showLoading3();
                        TorvoLinInitResponse mCommonResponse = JsonLoader.fetchJsonForMode(strResponse, TorvoLinInitResponse.class, context, 1);
                        handleTorvolinInitResponse(mCommonResponse);
                    }, throwable -> getNavigator().showError(throwable instanceof ANError ? (ANError) throwable : new ANError(throwable), "signin")));
        }
        else
            {
            AnalyticsHelper.displayMessage(context,((TorvoLinMainActivity) context).loginDisabledMessage);
        }
    }

    /**
     * Works like doTorvoLinInit but is gated by the signup flag and sends flow "signup"; its
     * errors are reported under the initauth URL.
     */
    public void doTorvoLinInitSignup() {

        if(((TorvoLinMainActivity) context).signupEnabled.equalsIgnoreCase("true")) {
            AnalyticsHelper.trackEvent((AppCompatActivity) context, null, "Torvolin Signup Button", "clicked", "Torvolin Main Screen");
            getNavigator().showEmptyState();
            TorvoLinInitRequest request = new TorvoLinInitRequest();
            request.init(context, getDataManager());
            request.setFlow("signup");

            getCompositeDisposable().add(getDataManager().doTorvoLinInit(request).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(strResponse -> {
                        getNavigator().showLoading3();
                        TorvoLinInitResponse mCommonResponse = JsonLoader.fetchJsonForMode(strResponse, TorvoLinInitResponse.class, context, 1);
                        handleTorvolinInitResponse(mCommonResponse);
                    }, throwable -> getNavigator().showError(throwable instanceof ANError ? (ANError) throwable : new ANError(throwable), "https://app.service.example/portal/modsapi/torvolinNew/ws1/initauth")));
        }
        else
        {
            AnalyticsHelper.displayMessage(context,((TorvoLinMainActivity) context).signupDisabledMessage);
        }
    }


    /**
     * Logs the press, then has the view show the forgot-password notice, whose OK opens the stored
     * URL.
     */
    public void doForgotPassword() {
        AnalyticsHelper.trackEvent((AppCompatActivity) context, null, "Torvolin Forgot Password Button", "clicked", "Torvolin Main Screen");
        getNavigator().onResume2();

    }

    /**
     * Logs the press, then has the view show the forgot-username notice, whose OK opens the stored
     * URL.
     */
    public void doForgotUserName() {
        AnalyticsHelper.trackEvent((AppCompatActivity) context, null, "Torvolin Forgot User Name Button", "clicked", "Torvolin Main Screen");
        getNavigator().onRetry();
    }

    /**
     * Has no flag check. The response is parsed twice: doOnSuccess stores tokens and documents
     * before the subscriber runs, and the subscriber parses it again on the UI scheduler to choose
     * the view callback. On success the document list opens through hideLoading3, any other code
     * shows rd, and loading is hidden on every path, since showError hides it too.
     */
    public void doGetTorvolinIssuedDocs() {
        IssuedDocRequest request = new IssuedDocRequest();
        request.init(context, getDataManager());
        getNavigator().showEmptyState();
        getCompositeDisposable().add(getDataManager().doGetTorvoLinIssuedDocs(request).doOnSuccess(strResponse -> {
                    IssuedDocResponse mCommonResponse = JsonLoader.fetchJsonForMode(strResponse, IssuedDocResponse.class, context, 1);
                    if (mCommonResponse != null) {
                        handleTorvoLinIssuedDocsResponse(mCommonResponse);
                    }
                }

        ).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(strResponse -> {
            IssuedDocResponse mCommonResponse = JsonLoader.fetchJsonForMode(strResponse, IssuedDocResponse.class, context, 1);
            if (mCommonResponse == null) {
                Toast.makeText(context, context.getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
            } else if (mCommonResponse.getmRc().equalsIgnoreCase("DGL0000")) {
                getNavigator().hideLoading3();
            } else {
                getNavigator().showMessage(mCommonResponse.getmRd());
            }
            getNavigator().showLoading3();
        }, throwable -> getNavigator().showError(throwable instanceof ANError ? (ANError) throwable : new ANError(throwable), "https://app.service.example/portal/modsapi/torvolinNew/ws1/getlistissueddoc")));
    }

    @Override
    public void setContext(Context mContext) {
        // Must run before any request method, since all of them read context.
        this.context = mContext;
    }

    public void userInfoMessage(String s) {
        // Shows the same notice dialog the buttons use, with the given source returned to
        // onOkClick.
        getNavigator().showEmptyMessage(s);
    }

}
