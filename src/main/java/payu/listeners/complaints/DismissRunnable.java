/*
 * Runnable that closes the registering activity's progress dialog; progressDialog must already be
 * set when run executes.
 */
package payu.listeners.complaints;

import com.payu.bbps.ui.activities.RegisterComplaintsPayuActivity;

public class DismissRunnable implements Runnable{
    public final RegisterComplaintsPayuActivity activity;

    public DismissRunnable(RegisterComplaintsPayuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
    }
}
