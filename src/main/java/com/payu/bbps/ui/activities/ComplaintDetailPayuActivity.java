/*
 * Shows the confirmation after a complaint is registered. onCreate binds the header views, wires
 * the back icon, then reads the ComplaintId extra and shows it inside a sentence, with the ID
 * colored through HTML font markup. initViews must run before setPageTitle and before the listener
 * is set, since both use the views it looks up.
 */
package com.payu.bbps.ui.activities;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.payu.bbps.R;

public class ComplaintDetailPayuActivity extends AppCompatActivity {

    public ImageView backIcon;
    public TextView titleText;

    public TextView complaintIdText;
    public String complaintId = "";

    public void initViews() {
        complaintIdText = findViewById(R.id.complaintId);
        backIcon = findViewById(R.id.backIcon);
        titleText = findViewById(R.id.pageTitle);
    }

    public void setPageTitle() {
        titleText.setText("Register your Complaints");
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_detail_payu);
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        initViews();
        setPageTitle();

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The extra must be present, because a null id fails in the SpannableStringBuilder
        // constructor and in the equals check below.
        complaintId = getIntent().getStringExtra("ComplaintId");
        SpannableStringBuilder span = new SpannableStringBuilder(complaintId);
        //apply the text appearance to the whole complaint id
        span.setSpan(new TextAppearanceSpan(this, R.style.SpanTextAppearance1), 0, complaintId.length(), 0);
        // An empty id leaves the complaintId view with whatever text the layout gave it.
        if (!complaintId.equals("")) {

            String htmlString = "Your complaint has been registered successfully. Your complaint ID is "
                    + "<font color=\"#00599d\">" + complaintId + "</font>" + ". Keep this ID for future reference.";

            // Html.fromHtml turns the font tag into a color span, so only the ID shows in that
            // color.
            complaintIdText.setText(Html
                    .fromHtml(htmlString));
        }
    }
}
