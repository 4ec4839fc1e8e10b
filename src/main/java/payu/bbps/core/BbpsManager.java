package payu.bbps.core;

import android.content.Context;

import com.payu.bbps.R;
import com.payu.bbps.models.CategoryModelPayu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.Observable;

import app.bbps.model.BillPayment;
import app.bbps.model.BillerModel;
import app.bbps.model.TransactionModel;
import app.bbps.sdk.service.AuthApiClient;
import app.bbps.service.BillService;
import app.bbps.service.BillerService;
import app.bbps.service.BillerServicePayu;
import app.bbps.service.CategoryCache;
import app.bbps.service.ComplaintService;

/**
 * The bill-payment session shared by the BBPS screens: the agent id (auth token), the user id and
 * the portal's parameters (session id) that the launching intent gave, the client of the
 * bill-payment API, and the services built on it, grouped the way the screens ask for them.
 *
 * The services are bound to the screen that last called getInstance: API answers are delivered on
 * that activity's UI thread, and a failed bill fetch is reported to it as a ResultListener. A new
 * screen gets new services; the session values stay.
 */
public class BbpsManager {

    /** The bill-payment API; the services post to paths below it ("ag/...", "op/..."). */
    public static final String API_BASE_URL = "https://bbps.payu.in/bbpou/";
    /** The client credentials of this app at the API's token service. */
    public static final String CLIENT_ID = "YOUR_BBPS_CLIENT_ID";
    public static final String CLIENT_SECRET = "YOUR_BBPS_CLIENT_SECRET";
    public static final String SCOPE = "bbps";
    public static final String GRANT_TYPE = "client_credentials";

    public static BbpsManager instance;

    public Context context;
    public String authToken, userId, sessionId;

    public AuthApiClient apiClient;
    public BillService billService;
    public BillerService billerService;
    public BillerServicePayu billerServicePayu;
    public ComplaintService complaintService;

    public final CategoryCache categoryCache = new CategoryCache();
    public final BillerApi billerApi = new BillerApi();
    public final CustomerApi customerApi = new CustomerApi();
    public final ParamApi paramApi = new ParamApi();
    public final CategoryRegistry categoryRegistry = new CategoryRegistry();

    public BbpsManager() {
    }

    /**
     * The one session, bound to this context (an activity of the bill-payment screens, or the
     * activity a fragment is attached to).
     */
    public static synchronized BbpsManager getInstance(Context context) {
        if (instance == null) {
            instance = new BbpsManager();
        }
        instance.attach(context);
        return instance;
    }

    public final void attach(Context context) {
        if (context == null || context == this.context) {
            return;
        }
        this.context = context;
        apiClient = null;
        billService = null;
        billerService = null;
        billerServicePayu = null;
        complaintService = null;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** The portal's parameters (BbpsParams JSON) that go with each payment request. */
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public AuthApiClient getApiClient() {
        if (apiClient == null) {
            apiClient = new AuthApiClient(context, API_BASE_URL, CLIENT_ID, CLIENT_SECRET, SCOPE, GRANT_TYPE);
        }
        return apiClient;
    }

    /** Bill fetch and payment. The bound context must be a ResultListener. */
    public BillService getBillService() {
        if (billService == null) {
            billService = new BillService(context, getApiClient());
        }
        return billService;
    }

    public BillerService getBillerService() {
        if (billerService == null) {
            billerService = new BillerService(context, getApiClient());
        }
        return billerService;
    }

    public BillerServicePayu getBillerServicePayu() {
        if (billerServicePayu == null) {
            billerServicePayu = new BillerServicePayu(context, getApiClient());
        }
        return billerServicePayu;
    }

    public ComplaintService getComplaintService() {
        if (complaintService == null) {
            complaintService = new ComplaintService(context, getApiClient());
        }
        return complaintService;
    }

    public BillerApi getBillerApi() {
        return billerApi;
    }

    /** The same biller lookups as getBillerApi. */
    public BillerApi getBillerRepository() {
        return billerApi;
    }

    public CustomerApi getCustomerApi() {
        return customerApi;
    }

    /** The same complaint requests as getCustomerApi. */
    public CustomerApi getApiService() {
        return customerApi;
    }

    public ParamApi getParamApi() {
        return paramApi;
    }

    public CategoryRegistry getCategoryRegistry() {
        return categoryRegistry;
    }

    /**
     * Biller lookups: by id (the biller's value), by category and by name.
     */
    public final class BillerApi {

        public Observable<BillerModel> getBiller(String billerId) {
            return getBillerService().getBiller(billerId);
        }

        public Observable<BillerModel> getBillerById(String billerId) {
            return getBillerService().getBiller(billerId);
        }

        public Observable<BillerModel> fetchBiller(String billerId) {
            return getBillerServicePayu().fetchBiller(billerId);
        }

        public Observable<ArrayList<BillerModel>> fetchBillers(CategoryModelPayu category, String location) {
            return getBillerService().getBillersByCategory(category, location);
        }

        public Observable<ArrayList<BillerModel>> searchBillers(String name) {
            return getBillerService().getBillersByName(name);
        }
    }

    /**
     * Complaints: registering one about a biller or agent, one about a transaction, searching the
     * transactions they can be about, checking a complaint's status, and the complaints kept on
     * this device for a user.
     */
    public final class CustomerApi {

        /** type "Agent" files it against the agent, anything else against the biller. */
        public Observable<String> registerComplaint(TransactionModel transaction, String type) {
            return getComplaintService().raiseComplaint(transaction, type);
        }

        public Observable<String> submitComplaint(TransactionModel transaction, String type) {
            return getComplaintService().raiseComplaint(transaction, type);
        }

        /** A complaint about one transaction: its type, description, reason, message id and reference. */
        public Observable<String> raiseComplaint(String complaintType, String description, String disposition,
                                                 String msgId, String txnReferenceId) {
            return getComplaintService().submitComplaintUpdate(complaintType, description, disposition, msgId, txnReferenceId);
        }

        public Observable<String> searchByTransactionId(String txnReferenceId) {
            return getComplaintService().fetchTransactionComplaint(txnReferenceId);
        }

        public Observable<String> searchByMobileNumber(String mobile, String fromDate, String toDate) {
            return getComplaintService().fetchTransactionsByDate(mobile, fromDate, toDate);
        }

        public Observable<String> checkComplaintStatus(String complaintType, String complaintId) {
            return getComplaintService().fetchComplaintStatus(complaintType, complaintId);
        }

        /** The stored complaint summaries (JSON text) of the user; empty when there are none. */
        public Set<String> getComplaints(String userId) {
            Set<String> complaints = getComplaintService().getComplaintsForUser(userId);
            return complaints != null ? complaints : new HashSet<String>();
        }
    }

    /**
     * The payments made on this device, kept by BillerServicePayu.
     */
    public final class ParamApi {

        public ArrayList<BillPayment> getPayments(String userId) {
            return getBillerServicePayu().getTransactionsForUser(userId);
        }

        /** Keeps a completed payment; one with a refId already kept is not added again. */
        public void savePayment(BillPayment payment) {
            getBillerServicePayu().saveTransaction(payment);
        }
    }

    /**
     * The bill categories shown on the home grid. A category's id is its icon and its count the
     * icon of its selected state; its items are the locations it is offered in.
     */
    public final class CategoryRegistry {

        public CategoryRegistry() {
            categoryCache.add(new CategoryModelPayu("dth", "DTH", R.drawable.dth, R.drawable.dth_active, new ArrayList<String>(Collections.singletonList("IND"))));
            categoryCache.add(new CategoryModelPayu("electricity", "Electricity", R.drawable.electricity, R.drawable.electricity_active, new ArrayList<String>(Arrays.asList("IND", "IND-ASM", "IND-RAJ", "IND-KAR", "IND-RAJ-Bharatpur", "IND-MAH-Mumbai", "IND-RAJ-Bikaner", "IND-CHH", "Daman and Diu", "IND-GUJ", "IND-HAR", "IND-DNH", "IND-ANP", "IND-JHA", "IND-RAJ-KOTA", "IND-BHI", "IND-ODI", "IND-PUN", "IND-TND", "IND-RAJ-Ajmer", "IND-UTP", "IND-NAG", "IND-GOA", "IND-HIP", "IND-TEL", "IND-MAH", "IND-MAP", "IND-DEL-Delhi", "IND-SIK", "IND-WBL"))));
            categoryCache.add(new CategoryModelPayu("gas", "GAS", R.drawable.gas, R.drawable.gas_active, new ArrayList<String>(Arrays.asList("Delhi"))));
            categoryCache.add(new CategoryModelPayu("broadband", "Broadband Postpaid", R.drawable.broadband, R.drawable.broadband_active, new ArrayList<String>(Arrays.asList("IND", "NAT:{}"))));
            categoryCache.add(new CategoryModelPayu("landline", "Landline Postpaid", R.drawable.landline, R.drawable.landline_active, new ArrayList<String>(Collections.emptyList())));
            categoryCache.add(new CategoryModelPayu("mobile", "Mobile Postpaid", R.drawable.mobile, R.drawable.mobile_active, new ArrayList<String>(Arrays.asList("New Delhi", "Bangalore", "Hyderabad", "IND", "NAT:{}"))));
            categoryCache.add(new CategoryModelPayu("water", "Water", R.drawable.water, R.drawable.water_active, new ArrayList<String>(Arrays.asList("IND", "IND-HAR-Gurgaon", "IND-RAJ-Bhiwadi", "IND-MAP- Bhopal", "IND-KAR-Bengaluru", "IND-MAP-Gwalior", "IND-TEL-Warangal", "IND-TEL-Hyderabad", "IND-HAR", "IND-MAP-Indore", "IND-MAP-Jabalpur", "IND-PUN-Jalandhar", "Ludhiana", "IND-DEL-Delhi", "IND-JHA", "IND-GUJ", "IND-MAH-MUM", "IND-MAP-Ujjain"))));
            categoryCache.add(new CategoryModelPayu("insurance", "Life Insurance", R.drawable.lifeinsurance, R.drawable.lifeinsurance, new ArrayList<String>(Collections.emptyList())));
            categoryCache.add(new CategoryModelPayu("lpg gas", "LPG GAS", R.drawable.lpggas, R.drawable.lpggas, new ArrayList<String>(Collections.emptyList())));
            categoryCache.add(new CategoryModelPayu("municipaltax", "Municipal Taxes", R.drawable.municipaltax, R.drawable.municipaltax, new ArrayList<String>(Collections.emptyList())));
            categoryCache.add(new CategoryModelPayu("educationalfees", "Education Fees", R.drawable.educationalfees, R.drawable.educationalfees, new ArrayList<String>(Collections.emptyList())));
            categoryCache.add(new CategoryModelPayu("loadrepayment", "Loan Repayment", R.drawable.loadrepayment, R.drawable.loadrepayment, new ArrayList<String>(Collections.emptyList())));
            categoryCache.add(new CategoryModelPayu("fastag_recharge", "Fastag", R.drawable.fastag_recharge, R.drawable.fastag_recharge, new ArrayList<String>(Collections.emptyList())));
            categoryCache.add(new CategoryModelPayu("mutulfund", "Mutual Fund", R.drawable.mutual_fund, R.drawable.mutual_fund, new ArrayList<String>(Collections.emptyList())));
            categoryCache.add(new CategoryModelPayu("cable", "Cable TV", R.drawable.cable, R.drawable.cable, new ArrayList<String>(Collections.emptyList())));
            categoryCache.add(new CategoryModelPayu("creditcard", "Credit Card", R.drawable.credit_card, R.drawable.credit_card, new ArrayList<String>(Collections.emptyList())));
            categoryCache.add(new CategoryModelPayu("housingsocity", "Housing Society", R.drawable.housing_society, R.drawable.housing_society, new ArrayList<String>(Collections.emptyList())));
            categoryCache.add(new CategoryModelPayu("subscriptionfeesdigital", "Subscription Fees-Digital", R.drawable.subscription_fee_online, R.drawable.subscription_fee_online, new ArrayList<String>(Collections.emptyList())));
            categoryCache.add(new CategoryModelPayu("subscriptionfeesoffline", "Subscription Fees-Offline", R.drawable.subscription_fee_offline, R.drawable.subscription_fee_offline, new ArrayList<String>(Collections.emptyList())));
        }

        public Observable<ArrayList<CategoryModelPayu>> fetchCategories() {
            return categoryCache.getItems();
        }
    }
}
