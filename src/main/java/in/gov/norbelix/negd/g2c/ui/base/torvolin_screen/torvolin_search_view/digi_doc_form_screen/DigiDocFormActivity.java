/*
 * Hosts a form whose fields come from the server for one issuer and document type, taken from the
 * "orgid" and "doc_type" intent extras. onCreate binds the view model, registers the bearer
 * callback and asks for the field list. The view model then pushes spinner and text views back
 * through showSpinner and showEditText, which append them to formLayout. Loading, errors and
 * alerts raised by the view model reach the base activity helpers through the view callbacks.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import app.databinding.DigiDocFormBinding;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomSpinnerView;
import app.torvolin.docform.DigiDocFormView;
import app.util.AnalyticsHelper;

import javax.inject.Inject;

public class DigiDocFormActivity extends BaseActivity<DigiDocFormBinding, DigiDocFormViewModel> implements DigiDocFormView, BaseActivity.ConfirmDialogCallback, HasSupportFragmentInjector {

    @Inject
    public DigiDocFormViewModel viewModel;

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public DigiDocFormBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_digi_doc_form;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public DigiDocFormViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before loadFormFields, because the view model calls back into
        // it while it builds and submits the form.
        getViewModel().setNavigator(this);
        binding = getViewDataBinding();
        binding.setViewModel(getViewModel());

        // Registers onBearerUrlResponse with the base class. The tags it switches on are the same
        // ones the view model passes with showError.
        setApiDigiBearerListener(this::onBearerUrlResponse);

        loadFormFields();

        binding.containedBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsHelper.logScreenView(this, "Torvolin Issuer Form Screen");
    }

    /**
     * With no connection, only a toast is shown and no loading indicator starts, so nothing needs
     * hiding later.
     */
    public final void loadFormFields() {
        if (isNetworkConnected()) {
            showLoading();
            getViewModel().getFormFields(this, getIntent().getStringExtra("orgid"), getIntent().getStringExtra("doc_type"));
        } else
            showToast(getString(R.string.please_check_network_and_try_again));
    }

    @Override
    public void onBearerUrlResponse(String tag) {

        // A form-field tag reloads the fields, and a pull-document tag resubmits the form from the
        // current views. Any other tag gets a generic server error toast.
        switch (tag) {

            case "https://app.norbelix.gov.in/umang/modsapi/torvolinNew/ws1/getsearchparamdoc":
                loadFormFields();
                break;

            case "https://app.norbelix.gov.in/umang/modsapi/torvolinNew/ws1/pulldocument":
                getViewModel().fetchDocument();
                break;

            default:
                showToast(getString(R.string.server_error));
                break;
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public ViewGroup getContainerView() {
        return binding.formLayout;
    }

    /**
     * Runs before the pull request. It only starts the loading indicator and leaves the built
     * fields in place.
     */
    @Override
    public void clearForm() {
        showLoading();
    }

    @Override
    public void showEditText(CustomEditTextView view) {

        // Views are appended in the order the view model creates them. fetchDocument pairs child
        // index i with field i, so this order must match the field list.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.formLayout.addView(view);
            }
        });
    }

    @Override
    public void showSpinner(CustomSpinnerView view) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.formLayout.addView(view);
            }
        });
    }

    @Override
    public void showError(ANError error, String tag) {

        hideLoading();
        handleTorvoLinApiError(error, tag);
    }

    @Override
    public void hideLoading4() {

        hideLoading();
    }

    @Override
    public void showMessage(String message) {

        AnalyticsHelper.showMessageDialog(this, message, this);
    }

    @Override
    public void showAlert(String code, String msg) {

        handleTorvoLinResponse(code, msg, this);
    }
}
