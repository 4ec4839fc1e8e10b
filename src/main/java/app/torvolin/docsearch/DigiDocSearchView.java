/*
 * Search screen callbacks for showing alerts and network errors, plus hideLoading5.
 */
package app.torvolin.docsearch;

import com.androidnetworking.error.ANError;

public interface DigiDocSearchView {

    void hideLoading5();

    void showError(ANError error, String message);

    void showAlert(String title, String message);

}
