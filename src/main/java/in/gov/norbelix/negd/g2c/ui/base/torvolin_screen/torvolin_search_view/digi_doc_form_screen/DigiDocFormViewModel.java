/*
 * Fetches a server-defined field list for an issuer and document type, turns each field into a
 * spinner or text input on the view, and later reads the entered values back to request the
 * document. getFormFields must run first, because it stores the context, orgid and doctype and
 * fills formData, and fetchDocument reuses all of these. formData and the container's children are
 * matched by index, so both must stay in the same order. On result code DGL0000 each call writes
 * the returned access and refresh tokens to encrypted preferences.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.androidnetworking.error.ANError;

import com.google.gson.JsonObject;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form.DigiIssuerFormRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form.DigiIssuerFormResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form.FormData;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.fetch_doc.FetchDocRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.fetch_doc.FetchDocResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomSpinnerView;
import app.torvolin.docform.DigiDocFormView;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class DigiDocFormViewModel extends BaseViewModel<DigiDocFormView> {

    /**
     * Holds the fields from the last successful form response, replaced as a whole on each load.
     * Indexes here line up with the container's children.
     */
    public List<FormData> formData = new ArrayList<>();

    public Context context;

    public String orgid, doctype;

    public DigiDocFormViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    private void doApiCallForFetch(FetchDocRequest request) {

        // clearForm only shows the loading indicator. hideLoading4 at the end of the success
        // handler turns it off on every success path, including a null parse, and showError
        // handles failure.
        getNavigator().clearForm();

        getCompositeDisposable().add(getDataManager().doPullDoc(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {

                    FetchDocResponse response = JsonLoader.fetchJsonForMode(result, FetchDocResponse.class, context, 1);
                    if (response == null)
                        getNavigator().showAlert("F", ""); // invalid response
                    else if (response.getmRc().equalsIgnoreCase("DGL0000")) {

                        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, response.getAtkn());
                        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, response.getRtkn());

                        UmangApplication.torvoLinDocsUpdated = true;

                        getNavigator().showMessage(response.getmRd());
                    } else
                        getNavigator().showAlert(response.getmRc(), response.getmRd());
                    getNavigator().hideLoading4();
                }, throwable -> {

                    // Failures that are not ANError are wrapped, so the view always receives an
                    // ANError. It is tagged with the pull-document endpoint, which the activity
                    // matches to rerun fetchDocument.
                    getNavigator().showError(throwable instanceof ANError ? (ANError) throwable : new ANError(throwable), "https://app.norbelix.gov.in/umang/modsapi/torvolinNew/ws1/pulldocument");
                }));
    }

    private void setForm(List<FormData> formDataList, Context context) {

        for (int i = 0; i < formDataList.size(); i++) {
            FormData data = formDataList.get(i);

            String valueList = data.getValuelist();

            // A non-null, non-empty value list makes a dropdown. For example, "A,B,C" splits on
            // commas into three entries.
            if (valueList != null && !valueList.equalsIgnoreCase("") && !valueList.isEmpty()) {
                CustomSpinnerView spinnerView = new CustomSpinnerView(context);
                spinnerView.setSpinnerLabel(data.getLabel());
                String[] pairs = data.getValuelist().split(",");
                spinnerView.setSpinnerAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, pairs));
                getNavigator().showSpinner(spinnerView);
            } else {
                CustomEditTextView editTextView = new CustomEditTextView(context);
                editTextView.setEditTextTitle(data.getLabel());
                // For a field whose example is "12345" the line reads "Example: (12345)". It is
                // shown in gray through the error slot, with setErrorHide(false).
                String example = "Example: (" + data.getExample() + ")";
                editTextView.setEditTextError(example);
                editTextView.setErrorTextColor("#5f6368");
                editTextView.setHintText(data.getLabel());
                editTextView.setErrorHide(false);
                getNavigator().showEditText(editTextView);
            }
        }
    }

    /**
     * Collects the value of each container child into the dynamic parameter map, keyed by the
     * matching field's paramname, then sends the pull request. An empty text input shows a toast
     * and returns, so no request is sent. It relies on context, orgid and doctype stored by an
     * earlier getFormFields call.
     */
    public void fetchDocument() {

        FetchDocRequest fetchDocRequest = new FetchDocRequest();

        fetchDocRequest.init(context, getDataManager());

        fetchDocRequest.setConsent("Y");
        fetchDocRequest.setDoctype(doctype);
        fetchDocRequest.setOrgid(orgid);

        JsonObject parammap = new JsonObject();

        ViewGroup view = getNavigator().getContainerView();

        // Bounded by the size of formData, on the rule that child i was built from formData entry
        // i. Any child that is not a text input is treated as a spinner.
        for (int i = 0; i < formData.size(); i++) {

            if (view.getChildAt(i) instanceof CustomEditTextView) {
                CustomEditTextView editTextView = (CustomEditTextView) view.getChildAt(i);
                if (editTextView.getEditText().isEmpty()) {
                    Toast.makeText(context, context.getString(R.string.please_fill_all_fields), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    try {
                        parammap.addProperty(formData.get(i).getParamname(), editTextView.getEditText());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                CustomSpinnerView spinnerView = (CustomSpinnerView) view.getChildAt(i);
                // If reading the selection throws, the stack trace is printed and this parameter
                // is left out, but the request still goes out.
                try {
                    parammap.addProperty(formData.get(i).getParamname(), spinnerView.getSpinnerSelectedValue().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        fetchDocRequest.setDyparam(parammap);

        doApiCallForFetch(fetchDocRequest);
    }

    /**
     * Stores context, orgid and doctype for fetchDocument, then requests the field list. The
     * response is parsed twice. First doOnSuccess, running on the UI thread after observeOn,
     * rebuilds formData and the views and saves the tokens. Then the subscriber either hides
     * loading or shows an alert.
     */
    public void getFormFields(Context context, String orgid, String doctype) {

        this.context = context;
        this.orgid = orgid;
        this.doctype = doctype;

        DigiIssuerFormRequest digiIssuerFormRequest = new DigiIssuerFormRequest();

        digiIssuerFormRequest.init(context, getDataManager());

        digiIssuerFormRequest.setOrgid(orgid);
        digiIssuerFormRequest.setDoctype(doctype);

        getCompositeDisposable().add(getDataManager().doGetIssuerForm(digiIssuerFormRequest)
                .observeOn(getSchedulerProvider().ui())
                .doOnSuccess((Consumer<String>) result -> {

                    // builds the form fields on the UI thread as soon as the response arrives
                    DigiIssuerFormResponse response = JsonLoader.fetchJsonForMode(result, DigiIssuerFormResponse.class, context, 1);
                    if (response != null && response.getmRc().equalsIgnoreCase("DGL0000")) {

                        formData.clear();
                        formData.addAll(response.getmPd());

                        setForm(response.getmPd(), context);

                        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, response.getAtkn());
                        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, response.getRtkn());
                    }
                })
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(result -> {

                    DigiIssuerFormResponse response = JsonLoader.fetchJsonForMode(result, DigiIssuerFormResponse.class, context, 1);
                    if (response == null)
                        getNavigator().showAlert("F", ""); // invalid response
                    else if (response.getmRc().equalsIgnoreCase("DGL0000")) {

                        getNavigator().hideLoading4();
                    } else
                        getNavigator().showAlert(response.getmRc(), response.getmRd());
                }, throwable -> {
                    // handleError receives the throwable cast to ANError. If that cast or
                    // handleError throws, loading is hidden and a generic F alert is shown
                    // instead.
                    try {
                        handleError((ANError) throwable);
                    } catch (Exception ignored) {
                        getNavigator().hideLoading4();
                        getNavigator().showAlert("F", "");
                    }
                }));
    }
}
