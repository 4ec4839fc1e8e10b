/*
 * Shows the result of a complaint status check. It takes the full response JSON and the complaint
 * type from intent extras, reads the complaint ID and response reason from the nested
 * txnStatusComplainResp object, and shows the reason and the type. onCreate binds the views and
 * sets the title before populateData, which writes into those views.
 */
package com.payu.bbps.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.payu.bbps.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintStatusPayuActivity extends AppCompatActivity {

    public TextView titleText;
    public TextView statusText;
    public TextView typeText;
    public ImageView backIcon;
    public String complaintType;
    public JSONObject complaintObject;

    public void initViews() {
        titleText = findViewById(R.id.pageTitle);

        typeText = findViewById(R.id.cmpType);
        statusText = findViewById(R.id.complaintStatus);
        backIcon = findViewById(R.id.backIcon);
    }

    public void populateData() {
        complaintType = getIntent().getStringExtra("ComplaintType");

        try {
            complaintObject = new JSONObject(getIntent().getStringExtra("ComplaintObject"));
            // getString yields text whether the field holds a nested object or a string of JSON,
            // and the constructor re-parses it either way. A missing key throws JSONException.
            JSONObject txnStatusComplainResp = new JSONObject(complaintObject.getString("txnStatusComplainResp"));
            String complaintId = txnStatusComplainResp.getString("complaintId");
            String ComplaintStatus = txnStatusComplainResp.getString("responseReason");

            // The ComplaintType extra must be present, since a null here throws outside the
            // JSONException catch. Both branches show responseReason as the status next to the
            // type.
            if (!complaintType.equals("Service")) {
                String status = txnStatusComplainResp.getString("responseReason");
                statusText.setText(status);
                typeText.setText(complaintType);
            } else {
                statusText.setText(ComplaintStatus);
                typeText.setText(complaintType);
            }
        } catch (JSONException e) {
            // A parse failure or a missing key stops the filling at that point, so the views keep
            // their layout text and only the trace is logged.
            e.printStackTrace();
        }


    }

    public void setTitleText() {
        titleText.setText("Check Complaint Status");
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_status_payu);
        initViews();
        setTitleText();
        populateData();

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
