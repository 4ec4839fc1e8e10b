/*
 * Consumes a complaint-registration response string. It reads the nested complaintId, dismisses
 * the activity's progress dialog, opens ComplaintDetailPayuActivity with the id under
 * "ComplaintId", and finishes the registering activity.
 */
package payu.listeners.complaints;

import android.content.Intent;

import com.payu.bbps.ui.activities.ComplaintDetailPayuActivity;
import com.payu.bbps.ui.activities.RegisterComplaintsPayuActivity;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public class ComplaintIdHandler implements Consumer<String> {

    public final RegisterComplaintsPayuActivity activity;

    public ComplaintIdHandler(RegisterComplaintsPayuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String strResp) throws Exception {
        JSONObject jsonObject11 = new JSONObject(strResp);
        // txnStatusComplainResp holds JSON encoded as a string, so it is parsed a second time. A
        // parse failure throws before the dialog is dismissed.
        JSONObject jsonObject12 = new JSONObject(jsonObject11.getString("txnStatusComplainResp"));
        Intent intent = new Intent(activity, ComplaintDetailPayuActivity.class);
        intent.putExtra("ComplaintId", jsonObject12.getString("complaintId"));
        activity.progressDialog.dismiss();
        activity.startActivity(intent);
        activity.finish();
    }
}
