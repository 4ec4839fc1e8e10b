package app.torvolin;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.init.TorvoLinInitResponse;

/**
 * Operations the TorvoLin main screen exposes; showError receives the networking library's error
 * together with a message.
 */
public interface TorvoLinMainView {


    void showEmptyState();

    void hideLoading3();

    void onRetry();

    void showLoading3();

    void showInitResponse(TorvoLinInitResponse response);

    void showMessage(String message);

    void openDocument(String authorisation, String docurl);

    void showError(ANError anError, String message);

    void onResume2();

    void showEmptyMessage(String message);
}
