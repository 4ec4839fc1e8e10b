/*
 * Drives bill payment end to end under Robolectric. It starts at the service web view's JavaScript
 * bridge and moves through the bill-payment menu, the home, category and biller-form fragments,
 * then the bill, gateway and receipt fragments, and on to transaction search and complaints. The
 * helpers openBbpsMenu, payBills and electricityForm are chained in that order to reach the
 * customer form. The fragment helper idles the main looper before every lookup, so the conditions
 * polled by runner.runUntil see pending UI work finished. One test sets a static flag in the
 * backend class by reflection and clears it in finally, so in every other test the gateway payment
 * fails.
 */
package in.gov.norbelix.negd.g2c.international;

import static in.gov.norbelix.negd.g2c.international.AppRunner.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.bbps.ui.activities.BBPSActivityPayu;
import com.payu.bbps.ui.activities.ComplaintInfoTxnPayuActivity;
import com.payu.bbps.ui.activities.ComplaintStatusPayuActivity;
import com.payu.bbps.ui.activities.ComplaintTrackingPayuActivity;
import com.payu.bbps.ui.activities.HomePageActivityPayu;
import com.payu.bbps.ui.activities.RaiseComplaintPayuActivity;
import com.payu.bbps.ui.activities.SearchTransactionPayuActivity;
import com.payu.bbps.ui.activities.TransactionListPayuActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.CommonInterface;

import app.bbps.fragment.CategoryDetailFragment;
import app.bbps.fragment.HomeFragment;
import app.bbps.fragment.NewPaymentFragment;
import app.bbps.fragment.PaymentDetailsFragment;
import app.bbps.fragment.PaymentGatewayFragment;
import bbps.sdk.core.ui.fragments.BillerDetailFragment;
import bbps.ui.adapters.TransactionListAdapter;

/** Bill payment and complaints from the service web view's hand-off (the bill-payment menu), against the bill-payment API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentJobTest {

    /**
     * Every runUntil and runUntilShown call below gives up after this same limit, which is taken
     * from AppRunner.
     */
    private static final long WAIT = AppRunner.WAIT;
    /**
     * JUnit 4 makes a new test instance for each test method, so each test drives its own runner.
     */
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        // Runs after each test, passed or failed, so the backend of one test is stopped before the
        // next one starts.
        runner.stopBackend();
    }

    @Test
    public void billIsFetchedPaymentFailsAtTheGatewayAndAComplaintIsTracked() throws Exception {
        HomePageActivityPayu menu = openBbpsMenu();
        BBPSActivityPayu bbps = payBills(menu);

        // The home lists the bill categories; Electricity lists the stand-in's electricity billers.
        HomeFragment home = fragment(bbps, HomeFragment.class);
        // The test reads the fragment's RecyclerView field directly instead of looking the view up
        // by id.
        RecyclerView categories = home.categoryList;
        // Rows must be laid out before findViewHolderForAdapterPosition can return a holder;
        // without layout it returns null and the loop below would throw.
        layOut(categories);
        // The value -1 means no card found yet. The electricity < 0 check keeps the first match:
        // if cards 2 and 5 both mention Electricity, electricity stays 2.
        int electricity = -1;
        for (int i = 0; i < categories.getAdapter().getItemCount(); i++) {
            View card = categories.findViewHolderForAdapterPosition(i).itemView;
            if (electricity < 0 && text(card).contains("Electricity")) {
                electricity = i;
            }
        }
        assertTrue("electricity shown", electricity >= 0);
        categories.findViewHolderForAdapterPosition(electricity).itemView.performClick();
        // The fragment helper returns null until the fragment has a view, so each clause is only
        // reached once the one before it is non-null. The wait ends once the biller list has at
        // least one row.
        runner.runUntil(a -> fragment(a, CategoryDetailFragment.class) != null
                && fragment(a, CategoryDetailFragment.class).billerList.getAdapter() != null
                && fragment(a, CategoryDetailFragment.class).billerList.getAdapter().getItemCount() > 0, WAIT);
        RecyclerView billers = fragment(bbps, CategoryDetailFragment.class).billerList;
        layOut(billers);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < billers.getAdapter().getItemCount(); i++) {
            names.add(text(billers.findViewHolderForAdapterPosition(i).itemView));
        }
        // The message is the whole list of names, so a failure shows what was listed.
        assertTrue(names.toString(), names.toString().contains("Northgrid Power Distribution"));
        // The assertion above makes sure some name contains the word, so get() finds one. indexOf
        // then turns that name back into its adapter position.
        billers.findViewHolderForAdapterPosition(names.indexOf(names.stream()
                .filter(n -> n.contains("Northgrid")).findFirst().get())).itemView.performClick();
        runner.runUntil(a -> fragment(a, BillerDetailFragment.class) != null, WAIT);

        // The biller's customer params: an empty consumer number is refused with the app's message.
        BillerDetailFragment form = fragment(bbps, BillerDetailFragment.class);
        // The form keeps one input for each customer param. This biller has exactly one, the
        // consumer number.
        assertEquals(1, form.paramInputs.size());
        // A valid mobile number is set first, so the empty consumer number is the only check left
        // to fail.
        form.mobileInput.setText("9876502222");
        form.nextButton.performClick();
        // Idling lets the toast posted by the click be recorded before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Enter Consumer Number", ShadowToast.getTextOfLatestToast());
        // A refused form never moves on, so no bill fragment exists yet.
        assertEquals(null, fragment(bbps, NewPaymentFragment.class));

        // With the number, the stand-in's bill for it shows its amount (fee 0 for this biller).
        form.paramInputs.get(0).setText("CN100200300");
        form.nextButton.performClick();
        // The bill is fetched asynchronously. The wait lasts until the fragment is shown and its
        // bill field is set.
        runner.runUntil(a -> fragment(a, NewPaymentFragment.class) != null
                && fragment(a, NewPaymentFragment.class).bill != null, WAIT);
        NewPaymentFragment bill = fragment(bbps, NewPaymentFragment.class);
        assertEquals(View.VISIBLE, bill.payButton.getVisibility());
        String amount = bill.amountView.getText().toString();
        // The shown amount must be the rupee sign, a space, whole digits and ".00", for example "₹
        // 12500.00". The bill's own getAmount() must also be at least 10_000.
        assertTrue(amount, amount.matches("\u20B9 \\d+\\.00") && bill.bill.getAmount() >= 10_000);
        // The total equals the amount only because this biller's fee is zero. Any fee would make
        // these strings differ.
        assertEquals(amount, bill.totalView.getText().toString());

        // Paying goes to the gateway stand-in, which takes no money: the app shows the failure.
        bill.payButton.performClick();
        runner.runUntil(a -> fragment(a, PaymentGatewayFragment.class) != null, WAIT);
        PaymentGatewayFragment gateway = fragment(bbps, PaymentGatewayFragment.class);
        // The gateway screen must carry the same formatted amount as the bill.
        assertEquals(amount, gateway.amountView.getText().toString());
        gateway.completeButton.performClick();
        runner.runUntil(a -> fragment(a, PaymentDetailsFragment.class) != null, WAIT);
        PaymentDetailsFragment outcome = fragment(bbps, PaymentDetailsFragment.class);
        // With the backend flag left at its default, the gateway declines the payment and the
        // receipt says FAILURE.
        assertEquals("FAILURE", outcome.statusView.getText().toString());
        assertEquals(amount, outcome.amountView.getText().toString());
        // This id is the key used in the transaction search and the complaint below.
        String txnId = outcome.txnIdView.getText().toString();

        // From the menu: the transaction found by its id, a complaint raised about it gets an id.
        menu.txnInquiryCard.performClick();
        // runUntilShown returns the activity as a plain Activity, hence the cast.
        SearchTransactionPayuActivity search = (SearchTransactionPayuActivity) runner.runUntilShown(SearchTransactionPayuActivity.class, WAIT);
        // The search mode must be set to transaction id before the id is typed.
        search.radioTransId.performClick();
        search.txnIdInput.setText(txnId);
        search.searchButton.performClick();
        TransactionListPayuActivity found = (TransactionListPayuActivity) runner.runUntilShown(TransactionListPayuActivity.class, WAIT);
        layOut(found.txnRecyclerView);
        // Searching by id must match exactly the one transaction just made.
        assertEquals(1, found.adapter.getItemCount());
        View row = found.txnRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The row's collected texts must hold both the id and the failed status.
        assertTrue(text(row), text(row).contains(txnId) && text(row).contains("FAILURE"));
        ((TransactionListAdapter.TransactionHolder) found.txnRecyclerView.findViewHolderForAdapterPosition(0))
                .raiseComplaintButton.performClick();
        RaiseComplaintPayuActivity raise = (RaiseComplaintPayuActivity) runner.runUntilShown(RaiseComplaintPayuActivity.class, WAIT);
        // The complaint screen arrives already filled with the transaction's id.
        assertEquals(txnId, raise.trnsctnId.getText().toString());
        // "Charged" has 7 characters, below the 10-character minimum, so it is refused with a
        // toast.
        raise.input.setText("Charged");
        raise.raiseCmplntbtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Minimum Description Length should be 10", ShadowToast.getTextOfLatestToast());
        // This description is well over 10 characters, so the complaint is sent.
        raise.input.setText("Amount debited but the bill shows unpaid");
        raise.raiseCmplntbtn.performClick();
        ComplaintInfoTxnPayuActivity info = (ComplaintInfoTxnPayuActivity) runner.runUntilShown(ComplaintInfoTxnPayuActivity.class, WAIT);
        String complaintId = info.complaintIdText.getText().toString();
        // The complaint id returned is 15 characters long.
        assertEquals(15, complaintId.length());
        assertEquals("ASSIGNED", info.statusText.getText().toString());
        assertEquals("Northgrid Power Distribution", info.assignedText.getText().toString());

        // Tracking the complaint by its id and type shows its status.
        menu.complaintStatusCard.performClick();
        ComplaintTrackingPayuActivity track = (ComplaintTrackingPayuActivity) runner.runUntilShown(ComplaintTrackingPayuActivity.class, WAIT);
        // The spinner is driven by its reasons list. indexOf finds the "Transaction" entry's
        // position.
        track.typeSpinner.setSelection(track.reasons.indexOf("Transaction"));
        track.complaintIdInput.setText(complaintId);
        track.checkButton.performClick();
        ComplaintStatusPayuActivity status = (ComplaintStatusPayuActivity) runner.runUntilShown(ComplaintStatusPayuActivity.class, WAIT);
        // Tracking must report the same status that was shown when the complaint was raised.
        assertEquals("ASSIGNED", status.statusText.getText().toString());
        assertEquals("Transaction", status.typeText.getText().toString());
    }

    /** A paid bill is kept: the home lists it among the recent payments, and a tap opens its receipt. */
    @Test
    public void aPaidBillShowsAmongRecentPaymentsAndOpensItsReceipt() throws Exception {
        // The flag is a private static boolean in the backend class, which is loaded by name.
        // setBoolean(null, …) works because the field is static.
        java.lang.reflect.Field pays = Class.forName("stub.backend.BbpsEndpoints").getDeclaredField("gatewayPays");
        pays.setAccessible(true);
        pays.setBoolean(null, true);
        // The finally block clears the flag even when an assertion fails, so later tests get the
        // failing gateway again.
        try {
            BBPSActivityPayu bbps = payBills(openBbpsMenu());
            // electricityForm has already filled the consumer number, so only the mobile number is
            // still needed.
            BillerDetailFragment form = electricityForm(bbps);
            form.mobileInput.setText("9876502222");
            form.nextButton.performClick();
            runner.runUntil(a -> fragment(a, NewPaymentFragment.class) != null
                    && fragment(a, NewPaymentFragment.class).bill != null, WAIT);
            fragment(bbps, NewPaymentFragment.class).payButton.performClick();
            runner.runUntil(a -> fragment(a, PaymentGatewayFragment.class) != null, WAIT);
            fragment(bbps, PaymentGatewayFragment.class).completeButton.performClick();
            runner.runUntil(a -> fragment(a, PaymentDetailsFragment.class) != null, WAIT);
            PaymentDetailsFragment receipt = fragment(bbps, PaymentDetailsFragment.class);
            // With the flag set, the gateway takes the payment and the receipt says SUCCESS.
            assertEquals("SUCCESS", receipt.statusView.getText().toString());
            String txnId = receipt.txnIdView.getText().toString();

            // Going back returns to the home fragment, which lists the recent payments again.
            bbps.onBackPressed();
            RecyclerView recent = fragment(bbps, HomeFragment.class).recentList;
            assertEquals(View.VISIBLE, recent.getVisibility());
            layOut(recent);
            // Exactly one recent payment is expected: the one this test just made.
            assertEquals(1, recent.getAdapter().getItemCount());
            // The click goes to the row's cardView child rather than the row itself, since that
            // inner view is the one that opens the receipt.
            recent.findViewHolderForAdapterPosition(0).itemView.findViewById(com.payu.bbps.R.id.cardView).performClick();
            runner.runUntil(a -> fragment(a, PaymentDetailsFragment.class) != null, WAIT);
            // The receipt opened from the recent list must belong to the same transaction.
            assertEquals(txnId, fragment(bbps, PaymentDetailsFragment.class).txnIdView.getText().toString());
        } finally {
            // Clears the flag whatever happened above.
            pays.setBoolean(null, false);
        }
    }

    /** The customer form's mobile number: required, ten digits, a mobile (not 0 to 5) first digit. */
    @Test
    public void customerFormRefusesABadMobileNumber() throws Exception {
        BBPSActivityPayu bbps = payBills(openBbpsMenu());
        BillerDetailFragment form = electricityForm(bbps);
        // Each pair is an input and its expected toast: empty, then 5 digits, then 10 digits
        // starting with 5.
        String[][] refused = {{"", "Enter Mobile Number"}, {"98765", "Mobile Number should be of 10 digits"},
                {"5876502222", "Enter Valid Mobile Number"}};
        // The same form is reused, because each refusal leaves it on screen for the next try.
        for (String[] mobile : refused) {
            form.mobileInput.setText(mobile[0]);
            form.nextButton.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(mobile[1], ShadowToast.getTextOfLatestToast());
            // No refused number may lead on to the bill screen.
            assertEquals(null, fragment(bbps, NewPaymentFragment.class));
        }
    }

    /** A rotation while the customer form shows: the screen is made again, with its fragments, and goes on. */
    @Test
    public void aRotationOnTheCustomerFormKeepsTheAppRunning() throws Exception {
        electricityForm(payBills(openBbpsMenu()));
        // recreate rebuilds the activity as a rotation would, and returns the new instance.
        BBPSActivityPayu turned = (BBPSActivityPayu) runner.recreate();
        // The rebuilt activity's home fragment must list its categories again.
        assertTrue(fragment(turned, HomeFragment.class).categoryList.getAdapter().getItemCount() > 0);
    }

    /** A bill fetch that cannot reach the server ends its wait and asks for another try. */
    @Test
    public void aBillFetchWithoutTheNetworkEndsItsWait() throws Exception {
        BBPSActivityPayu bbps = payBills(openBbpsMenu());
        BillerDetailFragment form = electricityForm(bbps);
        form.mobileInput.setText("9876502222");
        // The network is cut before the click, so the bill fetch started by Next cannot reach the
        // server.
        AppRunner.cutNetwork();
        form.nextButton.performClick();
        // A hidden progress bar marks the end of the failed request.
        runner.runUntil(a -> fragment(a, NewPaymentFragment.class) != null
                && fragment(a, NewPaymentFragment.class).progressBar.getVisibility() == View.GONE, WAIT);
        assertEquals("Please try again!", ShadowToast.getTextOfLatestToast());
        // No bill is stored after the failure.
        assertEquals(null, fragment(bbps, NewPaymentFragment.class).bill);
    }

    /** A payment another user of the device made is not among this user's recent payments. */
    @Test
    public void recentPaymentsAreTheUsersOwn() throws Exception {
        HomePageActivityPayu menu = openBbpsMenu();
        // A stored payment record made with userId "another-user" and the current date.
        String payment = "{\"refId\":\"REF900\",\"date\":\"" + new java.util.Date() + "\",\"amount\":12500,"
                + "\"status\":\"SUCCESS\",\"userId\":\"another-user\","
                + "\"billerName\":\"Northgrid Power Distribution\",\"mobile\":\"9876501111\"}";
        // commit() writes the record synchronously, before payBills opens the home that reads the
        // "transactions" set.
        menu.getSharedPreferences("bbps", android.content.Context.MODE_PRIVATE).edit()
                .putStringSet("transactions", java.util.Collections.singleton(payment)).commit();
        HomeFragment home = fragment(payBills(menu), HomeFragment.class);
        // The other user's record is filtered out, so the list is empty and hidden.
        assertEquals(0, home.recentTransactions.size());
        assertEquals(View.GONE, home.recentList.getVisibility());
    }

    /** Electricity's first biller: its customer form, with the consumer number filled in. */
    private BillerDetailFragment electricityForm(BBPSActivityPayu bbps) {
        // Unlike the first test, this helper takes the first card that mentions Electricity and
        // the first biller in the list, without matching a name.
        RecyclerView categories = fragment(bbps, HomeFragment.class).categoryList;
        layOut(categories);
        for (int i = 0; i < categories.getAdapter().getItemCount(); i++) {
            View card = categories.findViewHolderForAdapterPosition(i).itemView;
            if (text(card).contains("Electricity")) {
                card.performClick();
                // The loop stops after one click, so a second matching card is never clicked.
                break;
            }
        }
        runner.runUntil(a -> fragment(a, CategoryDetailFragment.class) != null
                && fragment(a, CategoryDetailFragment.class).billerList.getAdapter() != null
                && fragment(a, CategoryDetailFragment.class).billerList.getAdapter().getItemCount() > 0, WAIT);
        RecyclerView billers = fragment(bbps, CategoryDetailFragment.class).billerList;
        layOut(billers);
        billers.findViewHolderForAdapterPosition(0).itemView.performClick();
        runner.runUntil(a -> fragment(a, BillerDetailFragment.class) != null, WAIT);
        BillerDetailFragment form = fragment(bbps, BillerDetailFragment.class);
        // Every param input gets the same consumer number, whatever the biller's param count.
        for (android.widget.EditText input : form.paramInputs) {
            input.setText("CN100200300");
        }
        return form;
    }

    /** The web view's hand-off: the page's call, made on the object registered with addJavascriptInterface (no JavaScript here). */
    private HomePageActivityPayu openBbpsMenu() throws Exception {
        // Reuses the web view test's helper to reach the first service's page.
        CommonWebViewActivity web = WebViewJobTest.openFirstService(runner);
        // The shadow gives the object registered under "CommonInterface". The test calls openBbps
        // on it with the service id and two empty strings.
        ShadowWebView page = shadowOf(web.webView);
        ((CommonInterface) page.getJavascriptInterface("CommonInterface")).openBbps(web.serviceId, "", "");
        return (HomePageActivityPayu) runner.runUntilShown(HomePageActivityPayu.class, WAIT);
    }

    /** The menu's pay-bills card: the bill-payment home with its categories. */
    private BBPSActivityPayu payBills(HomePageActivityPayu menu) {
        // The wait ends once the home fragment has a view and its category list has an adapter.
        menu.payBillsCard.performClick();
        return (BBPSActivityPayu) runner.runUntil(a -> fragment(a, HomeFragment.class) != null
                && fragment(a, HomeFragment.class).categoryList.getAdapter() != null, WAIT);
    }

    /**
     * Returns the first fragment of the given type whose view exists, or null. Null also comes
     * back for any activity other than BBPSActivityPayu, which lets the runUntil conditions poll
     * whatever activity is on top.
     */
    private static <T extends Fragment> T fragment(android.app.Activity activity, Class<T> type) {
        // Idling first lets pending fragment transactions run before the list is read.
        ShadowLooper.idleMainLooper();
        if (!(activity instanceof BBPSActivityPayu)) {
            return null;
        }
        for (Fragment f : ((BBPSActivityPayu) activity).getSupportFragmentManager().getFragments()) {
            // A fragment of the right type without a view is skipped.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** All the texts of a view and its children. */
    private static String text(View view) {
        // Depth-first, each TextView's text is followed by a space. For example, a card with
        // "Electricity" and "3 billers" gives "Electricity 3 billers ".
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append(' ');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(text(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
