/*
 * Displays a complaint's ID, status, assignee and open state under a fixed title, all taken as
 * plain strings from the launching intent's extras. onCreate sets the layout, looks up the views
 * and fills them, and only then wires the back icon.
 */
package com.payu.bbps.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.payu.bbps.R;

public class ComplaintInfoTxnPayuActivity extends AppCompatActivity {

    public TextView complaintIdText;
    public TextView statusText;
    public TextView assignedText;
    public TextView openText;
    public TextView titleText;
    public ImageView backIcon;

    public final void initViews() {
        complaintIdText = findViewById(R.id.cmplId);
        statusText = findViewById(R.id.cmplStatus);
        assignedText = findViewById(R.id.assigned);
        openText = findViewById(R.id.complaintOpen);
        titleText = findViewById(R.id.pageTitle);
        backIcon = findViewById(R.id.backIcon);
    }

    public void populateViews() {
        titleText.setText("Complaint Information");

        // getExtras returns null when the intent carries no extras, and then the first getString
        // call throws. A single missing key only yields null, which setText shows as empty text.
        Bundle bundle = getIntent().getExtras();

        String complaintId = bundle.getString("ComplaintId");
        String complaintStatus = bundle.getString("ComplaintStatus");
        String complaintAssigned = bundle.getString("ComplaintAssigned");
        String OpenComplaint = bundle.getString("OpenComplaint");

        complaintIdText.setText(complaintId);
        statusText.setText(complaintStatus);
        assignedText.setText(complaintAssigned);
        openText.setText(OpenComplaint);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_info_txn_payu);
        initViews();
        // populateViews depends on initViews having run first, since it writes into the views
        // looked up there.
        populateViews();


        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }
}
