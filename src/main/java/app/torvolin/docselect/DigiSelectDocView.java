/*
 * Selection screen callbacks for showing alerts and network errors, plus hideLoading6.
 */
package app.torvolin.docselect;

import com.androidnetworking.error.ANError;

    public interface DigiSelectDocView {

        void showAlert(String title, String message);

        void showError(ANError error, String message);

        void hideLoading6();



}
