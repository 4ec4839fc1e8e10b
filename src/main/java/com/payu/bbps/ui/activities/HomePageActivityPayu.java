/*
 * Acts as the entry menu. It reads user, agent and session values plus an optional language from
 * the launch intent, applies the language, and gives each of four cards a click handler that
 * starts another screen with the same three values. The back icon either returns a cancel result
 * to the caller or, when isRootScreen is false, swaps the default home fragment into the container
 * through showFragment.
 */
package com.payu.bbps.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import androidx.fragment.app.FragmentTransaction;

import com.payu.bbps.R;

import app.bbps.fragment.BbpsBaseFragment;
import app.bbps.fragment.HomeFragment;

import java.util.Locale;

public class HomePageActivityPayu extends AppCompatActivity {

    /**
     * The tag and fragment that showDefaultFragment last put in the container.
     */
    public String currentFragmentTag = "";
    public BbpsBaseFragment currentFragment = null;
    /**
     * Decides what handleBack does: true means back leaves the activity with a cancel result.
     */
    public boolean isRootScreen = true;

    /**
     * At the root, returns RESULT_CANCELED with status cancel to the launching activity and
     * closes. Otherwise it returns to the home fragment instead of leaving.
     */
    public void handleBack() {
        if (this.isRootScreen) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("status", "cancel");
            setResult(RESULT_CANCELED, resultIntent);
            finish();

        } else {
            showDefaultFragment();
        }
    }

    public final void showDefaultFragment() {
        final String fragmentTag = HomeFragment.TAG4;
        this.currentFragment = new HomeFragment();
        this.currentFragmentTag = fragmentTag;

        // Passing false keeps this replacement off the back stack, so system back does not undo
        // it.
        showFragment(this.currentFragment, false, fragmentTag);

    }

    public void showFragment(BbpsBaseFragment fragment, boolean addToBackStack, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // The four animations are enter, exit, pop-enter and pop-exit; the last two only play when
        // a back-stack entry is popped.
        ft.setCustomAnimations(R.anim.popup_show, R.anim.popup_hide, R.anim.popup_show, R.anim.popup_hide);

        if (addToBackStack) {
            ft.addToBackStack((String) null);
        }


        // replace removes whatever fragment is in the container and adds this one under the given
        // tag.
        ft.replace(R.id.fragmentContainer, fragment, tag);


        // Unlike commit, this does not throw if state has already been saved, but the change can
        // be lost if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    public CardView payBillsCard;
    public ImageView backIcon;
    public TextView titleText;
    public CardView txnInquiryCard, complaintRegisterCard, complaintStatusCard;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page_payu);
        // The extras bundle must be present. A missing key just yields null, which is forwarded as
        // is.
        Bundle bundle = getIntent().getExtras();

        backIcon = findViewById(R.id.backIcon);

        titleText = findViewById(R.id.pageTitle);
        titleText.setText("Bharat BillPay");

        txnInquiryCard = findViewById(R.id.txnInq);
        complaintRegisterCard = findViewById(R.id.complaintRegisterCard);
        complaintStatusCard = findViewById(R.id.complaintStatusCard);

        final String userId = bundle.getString("userId");
        final String agentId = bundle.getString("agentId");
        String languageFlag = "en";
        final String umangParameters = bundle.getString("umangParameters");

        // A missing flag keeps the "en" fallback, as on the tracking screen.
        if ((bundle.getString("LANGUAGE_FLAG")) != (null)) {
            languageFlag = (bundle.getString("LANGUAGE_FLAG"));
        }

        // Applied after setContentView, so text the layout already inflated keeps the earlier
        // language, while later resource lookups use the new one. The title above is a fixed
        // string either way.
        Locale myLocale = new Locale(languageFlag);
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        payBillsCard = findViewById(R.id.payBillsCard);
        payBillsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Like the other cards, forwards only agentId, userId and umangParameters.
                // LANGUAGE_FLAG is not passed on.
                Intent route = new Intent(getApplicationContext(), BBPSActivityPayu.class);
                route.putExtra("agentId", agentId);
                route.putExtra("userId", userId);
                route.putExtra("umangParameters", umangParameters);
                startActivity(route);

            }
        });


        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });

        txnInquiryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent route = new Intent(getApplicationContext(), SearchTransactionPayuActivity.class);
                route.putExtra("agentId", agentId);
                route.putExtra("userId", userId);
                route.putExtra("umangParameters", umangParameters);

                startActivity(route);
            }
        });

        complaintRegisterCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent route = new Intent(getApplicationContext(), RegisterComplaintsPayuActivity.class);

                route.putExtra("agentId", agentId);
                route.putExtra("userId", userId);
                route.putExtra("umangParameters", umangParameters);

                startActivity(route);

            }
        });
        complaintStatusCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent route = new Intent(getApplicationContext(), ComplaintTrackingPayuActivity.class);

                route.putExtra("agentId", agentId);
                route.putExtra("userId", userId);
                route.putExtra("umangParameters", umangParameters);

                startActivity(route);
            }
        });
    }
}
