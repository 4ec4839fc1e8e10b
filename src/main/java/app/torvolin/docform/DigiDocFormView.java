/*
 * Callbacks a form screen offers: adding spinner and text-field widgets to a container it exposes,
 * clearing the form, showing alerts, network errors and plain messages, and hideLoading4.
 */
package app.torvolin.docform;

import android.view.ViewGroup;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomSpinnerView;

public interface DigiDocFormView {

    void showSpinner(CustomSpinnerView spinnerView);

    void showEditText(CustomEditTextView customEditTextView);

    ViewGroup getContainerView();

    void clearForm();

    void showAlert(String title, String message);

    void showError(ANError error, String message);

    void hideLoading4();

    void showMessage(String message);

}
