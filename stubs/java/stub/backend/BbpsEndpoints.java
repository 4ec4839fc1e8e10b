/*
 * Stand-in for the bill-payment API (the BBPS operating unit's API and its token service), written
 * for this project. Not the real service: it answers the paths the app's bill-payment client
 * calls (app.bbps.sdk.service.AuthApiClient and the app.bbps.service classes over it) in the shape
 * that client reads, computing the answers from the requests, a catalogue of made-up billers and
 * what it remembers in BackendState.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.Map;

/**
 * The token service (POST /oauth/token, a client-credentials form) and the API below /bbpou/:
 * biller lookups, bill fetch, payment (with and without a fetch), the payment's post-back from the
 * payment step, payment data, and complaints (xchangeId 501 register, 401 transaction search, 506
 * status). Every API path needs "Authorization: Bearer <token>" from the token service, or answers
 * 401. Answers are {"result": {...}}, or {"error": "<message>"} for a request the API refuses.
 * Amounts are in paise.
 */
final class BbpsEndpoints {

    /** The catalogue: {"clients": [{client_id, client_secret, scope}], "billers": [...]}. */
    static final String DATA_FILE = "bbps.json";

    static final String TOKEN_PATH = "/oauth/token";
    static final String API = "/bbpou/";
    static final String POST_BACK = "op/billPaymentPostUrl";

    static final long TOKEN_LIFETIME_SECONDS = 3600;
    /** Days from a bill fetch to the bill's due date. */
    static final int DAYS_TO_DUE = 15;
    /**
     * The payment gateway is a billing service that is not rebuilt: its stand-in takes no money,
     * so a payment's outcome is "unpaid" (FAILURE) unless code among the tests sets this.
     */
    static volatile boolean gatewayPays = false;

    private static final String CODE_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final String[] CUSTOMER_NAMES = {"Asha Verma", "Ravi Kumar", "Meena Iyer", "Arjun Singh",
            "Fatima Khan", "Kiran Rao", "Sunil Das", "Neha Joshi"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    private static final DateTimeFormatter UPDATED_ON = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.US);
    private static final DateTimeFormatter TXN_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    private final BackendState state;
    private final Path dataDirectory;
    private final SecureRandom random = new SecureRandom();
    private volatile JsonObject catalogue;

    private BbpsEndpoints(BackendState state, Path dataDirectory) {
        this.state = state;
        this.dataDirectory = dataDirectory;
    }

    static void register(BackendServer server) {
        BbpsEndpoints api = new BbpsEndpoints(server.state(), server.dataDirectory());
        server.registerPath(TOKEN_PATH, api::token);
        server.registerPath(API + "ag/getBillerNamesByCategoryAndLocation", api.authorized("GET", api::billersByCategory));
        server.registerPath(API + "ag/getBillerNamesByName", api.authorized("GET", api::billersByName));
        server.registerPath(API + "ag/getBillerByBillerId", api.authorized("POST", api::billerById));
        server.registerPath(API + "ag/sendBillFetchRequest", api.authorized("POST", api::fetchBill));
        server.registerPath(API + "ag/sendBillPaymentRequest", api.authorized("POST", api::payBill));
        server.registerPath(API + "ag/sendBillPaymentWithoutBillFetch", api.authorized("POST", api::payWithoutFetch));
        server.registerPath(API + POST_BACK, api.authorized("POST", api::postBack));
        server.registerPath(API + "op/getBillPaymentDataByReferenceId", api.authorized("GET", api::paymentData));
        server.registerPath(API + "ag/sendComplaintRequest", api.authorized("POST", api::complaint));
    }

    // ---- token service and access ----

    /** Form grant_type=client_credentials with a catalogue client's id and secret (and scope). */
    private ApiAnswer token(PathCall call) throws IOException {
        if (!"POST".equals(call.method())) {
            return new ApiAnswer(405, message("error", "method_not_allowed"));
        }
        Map<String, String> form = call.form();
        if (!"client_credentials".equals(form.get("grant_type"))) {
            return new ApiAnswer(400, message("error", "unsupported_grant_type"));
        }
        JsonObject client = null;
        for (JsonElement element : catalogue().getAsJsonArray("clients")) {
            JsonObject candidate = element.getAsJsonObject();
            if (text(candidate, "client_id").equals(form.get("client_id"))
                    && text(candidate, "client_secret").equals(form.get("client_secret"))) {
                client = candidate;
            }
        }
        if (client == null) {
            return new ApiAnswer(401, message("error", "invalid_client"));
        }
        String scope = form.get("scope");
        if (scope != null && !scope.isEmpty() && !scope.equals(text(client, "scope"))) {
            return new ApiAnswer(400, message("error", "invalid_scope"));
        }
        String token = state.randomText(40);
        state.bbpsTokens.put(token, System.currentTimeMillis() + TOKEN_LIFETIME_SECONDS * 1000);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("token_type", "bearer");
        answer.addProperty("expires_in", TOKEN_LIFETIME_SECONDS);
        answer.addProperty("scope", text(client, "scope"));
        return ApiAnswer.ok(answer);
    }

    /** The endpoint, for the given method and a valid bearer only. */
    private PathEndpoint authorized(String method, PathEndpoint endpoint) {
        return call -> {
            if (!method.equals(call.method())) {
                return new ApiAnswer(405, message("error", "method not allowed"));
            }
            String[] parts = call.header("Authorization").trim().split("\\s+", 2);
            Long expiry = parts.length == 2 && "Bearer".equalsIgnoreCase(parts[0]) ? state.bbpsTokens.get(parts[1]) : null;
            if (expiry == null || expiry <= System.currentTimeMillis()) {
                return new ApiAnswer(401, message("error", "invalid_token"));
            }
            return endpoint.handle(call);
        };
    }

    // ---- billers ----

    private ApiAnswer billersByCategory(PathCall call) throws IOException {
        String category = call.query("category");
        if (category == null || category.trim().isEmpty()) {
            return error("category is required");
        }
        JsonArray billers = new JsonArray();
        for (JsonElement element : catalogue().getAsJsonArray("billers")) {
            if (text(element.getAsJsonObject(), "billerCategory").equalsIgnoreCase(category.trim())) {
                billers.add(element.deepCopy());
            }
        }
        return billerList(billers);
    }

    /** Billers whose name contains the text, in any case. */
    private ApiAnswer billersByName(PathCall call) throws IOException {
        String name = call.query("name");
        if (name == null || name.trim().isEmpty()) {
            return error("name is required");
        }
        String wanted = name.trim().toLowerCase(Locale.ROOT);
        JsonArray billers = new JsonArray();
        for (JsonElement element : catalogue().getAsJsonArray("billers")) {
            if (text(element.getAsJsonObject(), "billerName").toLowerCase(Locale.ROOT).contains(wanted)) {
                billers.add(element.deepCopy());
            }
        }
        return billerList(billers);
    }

    private static ApiAnswer billerList(JsonArray billers) {
        JsonObject result = new JsonObject();
        result.add("billers", billers);
        return ok(result);
    }

    private ApiAnswer billerById(PathCall call) throws IOException {
        JsonObject request = call.json();
        if (request == null) {
            return badRequest();
        }
        JsonObject biller = biller(text(request, "billerId"));
        return biller == null ? error("Biller not found") : ok(biller.deepCopy());
    }

    // ---- bills and payments ----

    /**
     * A bill for the biller and the customer's parameter values: its amount, customer name and
     * bill number follow from the values (the same values give the same bill), values of only
     * zeros have no bill due.
     */
    private ApiAnswer fetchBill(PathCall call) throws IOException {
        JsonObject request = call.json();
        if (request == null) {
            return badRequest();
        }
        JsonObject biller = biller(text(request, "billerId"));
        if (biller == null) {
            return error("Invalid biller id");
        }
        String refused = checkCustomer(request);
        if (refused != null) {
            return error(refused);
        }
        JsonObject params = new JsonObject();
        refused = readParams(biller, object(request, "customerParamTags"), params);
        if (refused != null) {
            return error(refused);
        }
        boolean anyDigit = false;
        boolean allZero = true;
        for (Map.Entry<String, JsonElement> param : params.entrySet()) {
            for (char c : param.getValue().getAsString().toCharArray()) {
                if (Character.isLetterOrDigit(c)) {
                    anyDigit = true;
                    allZero &= c == '0';
                }
            }
        }
        if (anyDigit && allZero) {
            return error("Bill fetch failed: no bill due for these details");
        }

        long hash = hash(text(biller, "billerId") + "|" + params);
        // The bill is made up rather than read from a biller: every field but refId comes from the
        // SHA-256 of the biller id and the parameters. For example, a hash whose remainder by 4900
        // is 0 gives 10,000 paise, and a remainder of 4899 gives 499,900 paise, so amounts are
        // always whole rupees from 100 to 4,999. The customer name is picked from the fixed list,
        // the bill number is "BN" plus the last ten digits of the hash, and the due date is always
        // 15 days after the fetch day in UTC. A fresh random refId is drawn on every fetch, even
        // for the same details.
        JsonObject bill = new JsonObject();
        bill.addProperty("refId", code(35));
        bill.addProperty("amount", (100 + hash % 4900) * 100);
        bill.addProperty("convenienceFee", Math.round(number(biller, "convenienceFee")));
        bill.addProperty("customerName", CUSTOMER_NAMES[(int) (hash % CUSTOMER_NAMES.length)]);
        bill.addProperty("billNumber", "BN" + String.format(Locale.ROOT, "%010d", hash % 10_000_000_000L));
        bill.addProperty("dueDate", LocalDate.now(ZoneOffset.UTC).plusDays(DAYS_TO_DUE).format(DAY));

        JsonObject kept = bill.deepCopy();
        kept.addProperty("billerId", text(biller, "billerId"));
        kept.addProperty("agentId", text(request, "agentId"));
        kept.addProperty("phone", text(request, "phone"));
        kept.addProperty("email", text(object(request, "customerDtlsTags"), "EMAIL"));
        kept.add("customerParams", params);
        state.bbpsBills.put(text(bill, "refId"), kept);
        return ok(bill);
    }

    /**
     * Pays a fetched bill: price and additionalCharges must be the bill's amount and fee. The
     * payment stays pending until the payment step posts its outcome to successUrl or failureUrl.
     */
    private ApiAnswer payBill(PathCall call) throws IOException {
        JsonObject request = call.json();
        if (request == null) {
            return badRequest();
        }
        JsonObject bill = state.bbpsBills.get(text(request, "referenceId"));
        if (bill == null) {
            return error("Invalid reference id");
        }
        JsonObject earlier = state.bbpsPayments.get(text(bill, "refId"));
        if (earlier != null && "SUCCESS".equals(text(earlier, "status"))) {
            return error("Bill already paid");
        }
        if (!sameAmount(request, "price", number(bill, "amount"))) {
            return error("Amount does not match the bill");
        }
        if (!sameAmount(request, "additionalCharges", number(bill, "convenienceFee"))) {
            return error("Convenience fee does not match the bill");
        }
        if (text(request, "successUrl").isEmpty() || text(request, "failureUrl").isEmpty()) {
            return error("successUrl and failureUrl are required");
        }
        JsonObject biller = biller(text(bill, "billerId"));
        String phone = text(request, "phone").isEmpty() ? text(bill, "phone") : text(request, "phone");
        String email = text(request, "email").isEmpty() ? text(bill, "email") : text(request, "email");
        JsonObject payment = newPayment(bill, biller, phone, email, text(request, "firstName"), request);
        return ok(paymentAnswer(payment));
    }

    /**
     * Pays without a fetch: the request carries the biller, agent, mobile number, parameters and
     * the amount itself (and may carry the URLs, firstName, email and umangParameters).
     */
    private ApiAnswer payWithoutFetch(PathCall call) throws IOException {
        JsonObject request = call.json();
        if (request == null) {
            return badRequest();
        }
        JsonObject biller = biller(text(request, "billerId"));
        if (biller == null) {
            return error("Invalid biller id");
        }
        String refused = checkCustomer(request);
        if (refused != null) {
            return error(refused);
        }
        JsonObject params = new JsonObject();
        refused = readParams(biller, object(request, "customerParamTags"), params);
        if (refused != null) {
            return error(refused);
        }
        long amount = Math.round(number(request, "amount"));
        if (amount <= 0) {
            return error("Amount is required");
        }
        String postBack = "https://" + originalHost(call) + API + POST_BACK;
        if (text(request, "successUrl").isEmpty()) {
            request.addProperty("successUrl", postBack);
        }
        if (text(request, "failureUrl").isEmpty()) {
            request.addProperty("failureUrl", postBack);
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("refId", code(35));
        bill.addProperty("amount", amount);
        bill.addProperty("convenienceFee", Math.round(number(biller, "convenienceFee")));
        bill.addProperty("billerId", text(biller, "billerId"));
        bill.addProperty("agentId", text(request, "agentId"));
        bill.add("customerParams", params);
        state.bbpsBills.put(text(bill, "refId"), bill);
        JsonObject payment = newPayment(bill, biller, text(request, "phone"),
                text(object(request, "customerDtlsTags"), "EMAIL").isEmpty() ? text(request, "email")
                        : text(object(request, "customerDtlsTags"), "EMAIL"),
                text(request, "firstName").isEmpty() ? params.entrySet().iterator().next().getValue().getAsString()
                        : text(request, "firstName"), request);
        return ok(paymentAnswer(payment));
    }

    /**
     * The payment step's outcome: status "success" completes the pending payment when the gateway
     * stand-in pays (gatewayPays), anything else fails it.
     */
    private ApiAnswer postBack(PathCall call) {
        JsonObject request = call.json();
        if (request == null) {
            return badRequest();
        }
        JsonObject payment = state.bbpsPayments.get(text(request, "referenceId"));
        if (payment == null) {
            return error("Invalid reference id");
        }
        synchronized (payment) {
            if (!text(payment, "txnReferenceId").equals(text(request, "txnReferenceId"))) {
                return error("Transaction does not match the payment");
            }
            // Only a pending payment takes an outcome; a finished one answers as it stands.
            if ("PENDING".equals(text(payment, "status"))) {
                payment.addProperty("status", gatewayPays && "success".equalsIgnoreCase(text(request, "status")) ? "SUCCESS" : "FAILURE");
                payment.addProperty("updatedAt", System.currentTimeMillis());
            }
            return ok(record(payment));
        }
    }

    private ApiAnswer paymentData(PathCall call) {
        JsonObject payment = state.bbpsPayments.get(String.valueOf(call.query("referenceId")));
        return payment == null ? error("Invalid reference id") : ok(record(payment));
    }

    // ---- complaints ----

    private ApiAnswer complaint(PathCall call) throws IOException {
        JsonObject request = call.json();
        if (request == null) {
            return badRequest();
        }
        JsonObject params = object(request, "fetchParameters");
        switch (text(request, "xchangeId")) {
            case "501":
                return params.has("txnReferenceId") ? transactionComplaint(params) : serviceComplaint(params);
            case "401":
                return searchTransactions(params);
            case "506":
                return complaintStatus(params);
            default:
                return error("Unknown xchangeId");
        }
    }

    /** A complaint against an agent (participationType AGENT, agentId) or a biller (BILLER, billerId). */
    private ApiAnswer serviceComplaint(JsonObject params) throws IOException {
        String description = text(params, "description");
        String reason = text(params, "servReason");
        if (description.isEmpty() || reason.isEmpty()) {
            return error("Complaint description and reason are required");
        }
        String assigned;
        if ("AGENT".equals(text(params, "participationType"))) {
            if (text(params, "agentId").isEmpty()) {
                return error("Agent id is required");
            }
            assigned = "Agent " + text(params, "agentId");
        } else if ("BILLER".equals(text(params, "participationType"))) {
            JsonObject biller = biller(text(params, "billerId"));
            if (biller == null) {
                return error("Biller id is required");
            }
            assigned = text(biller, "billerName");
        } else {
            return error("Invalid participation type");
        }
        JsonObject complaint = newComplaint(text(params, "complaintType").isEmpty() ? "Service" : text(params, "complaintType"), assigned);
        complaint.addProperty("description", description);
        complaint.addProperty("servReason", reason);
        JsonObject result = complaintAnswer(complaint);
        result.addProperty("description", description);
        result.addProperty("servReason", reason);
        return ok(result);
    }

    /** A complaint about a completed transaction found by a search (its msgId). */
    private ApiAnswer transactionComplaint(JsonObject params) {
        JsonObject payment = paymentByTxn(text(params, "txnReferenceId"));
        if (payment == null) {
            return error("Transaction not found");
        }
        if (!state.bbpsMessageIds.contains(text(params, "msgId"))) {
            return error("Invalid message id");
        }
        if (text(params, "description").isEmpty() || text(params, "disposition").isEmpty()) {
            return error("Complaint description and disposition are required");
        }
        JsonObject complaint = newComplaint(text(params, "complaintType").isEmpty() ? "Transaction" : text(params, "complaintType"),
                text(payment, "billerName"));
        complaint.addProperty("txnReferenceId", text(payment, "txnReferenceId"));
        complaint.addProperty("description", text(params, "description"));
        complaint.addProperty("disposition", text(params, "disposition"));
        return ok(complaintAnswer(complaint));
    }

    /**
     * Completed transactions by reference, or by mobile number with a transaction day from fromDate
     * to toDate (yyyy-MM-dd, both included). Each search gets a message id that a complaint about
     * one of its transactions quotes.
     */
    private ApiAnswer searchTransactions(JsonObject params) {
        String txnReferenceId = text(params, "txnReferenceId");
        LocalDate from = null;
        LocalDate to = null;
        if (txnReferenceId.isEmpty()) {
            if (text(params, "mobile").isEmpty()) {
                return error("Transaction reference or mobile number is required");
            }
            try {
                from = LocalDate.parse(text(params, "fromDate"), DAY);
                to = LocalDate.parse(text(params, "toDate"), DAY);
            } catch (DateTimeParseException e) {
                return error("Invalid date");
            }
            if (from.isAfter(to)) {
                return error("From date is after to date");
            }
        }
        JsonArray details = new JsonArray();
        for (JsonObject payment : state.bbpsPayments.values()) {
            synchronized (payment) {
                if ("PENDING".equals(text(payment, "status"))) {
                    continue;
                }
                ZonedDateTime when = updatedAt(payment);
                boolean match = txnReferenceId.isEmpty()
                        ? text(payment, "mobile").equals(text(params, "mobile"))
                        && !when.toLocalDate().isBefore(from) && !when.toLocalDate().isAfter(to)
                        : txnReferenceId.equals(text(payment, "txnReferenceId"));
                if (match) {
                    JsonObject detail = new JsonObject();
                    detail.addProperty("txnReferenceId", text(payment, "txnReferenceId"));
                    detail.addProperty("txnDate", when.format(TXN_DATE));
                    detail.addProperty("billerId", text(payment, "billerId"));
                    detail.addProperty("amount", Math.round(number(payment, "amount")));
                    detail.addProperty("txnStatus", text(payment, "status"));
                    details.add(detail);
                }
            }
        }
        String msgId = code(35);
        state.bbpsMessageIds.add(msgId);
        JsonObject txnList = new JsonObject();
        txnList.add("TxnDetail", details);
        JsonObject response = new JsonObject();
        response.addProperty("msgId", msgId);
        response.addProperty("responseCode", details.size() > 0 ? "000" : "001");
        response.addProperty("responseReason", details.size() > 0 ? "SUCCESS" : "No Transaction found");
        response.add("TxnList", txnList);
        JsonObject result = new JsonObject();
        result.addProperty("complaintType", text(params, "complaintType").isEmpty() ? "Transaction" : text(params, "complaintType"));
        result.add("txnStatusComplainResp", response);
        return ok(result);
    }

    /** A complaint's status, for its id and type. */
    private ApiAnswer complaintStatus(JsonObject params) {
        JsonObject complaint = state.bbpsComplaints.get(text(params, "complaintId").trim());
        if (complaint == null || !text(complaint, "complaintType").equalsIgnoreCase(text(params, "complaintType"))) {
            return error("Complaint not found");
        }
        JsonObject result = complaintAnswer(complaint);
        result.getAsJsonObject("txnStatusComplainResp").addProperty("responseReason", text(complaint, "complaintStatus"));
        return ok(result);
    }

    private JsonObject newComplaint(String type, String assigned) {
        JsonObject complaint = new JsonObject();
        complaint.addProperty("complaintId", "CMP" + code(12));
        complaint.addProperty("complaintType", type);
        complaint.addProperty("complaintStatus", "ASSIGNED");
        complaint.addProperty("assigned", assigned);
        complaint.addProperty("openComplaint", "Y");
        state.bbpsComplaints.put(text(complaint, "complaintId"), complaint);
        return complaint;
    }

    private static JsonObject complaintAnswer(JsonObject complaint) {
        JsonObject response = new JsonObject();
        response.addProperty("complaintId", text(complaint, "complaintId"));
        response.addProperty("complaintStatus", text(complaint, "complaintStatus"));
        response.addProperty("assigned", text(complaint, "assigned"));
        response.addProperty("openComplaint", text(complaint, "openComplaint"));
        response.addProperty("responseCode", "000");
        response.addProperty("responseReason", "SUCCESS");
        JsonObject result = new JsonObject();
        result.addProperty("complaintType", text(complaint, "complaintType"));
        result.add("txnStatusComplainResp", response);
        return result;
    }

    // ---- payments kept ----

    /** A pending payment of the bill, replacing an earlier unfinished attempt. */
    private JsonObject newPayment(JsonObject bill, JsonObject biller, String phone, String email, String customerName,
                                  JsonObject request) {
        JsonObject payment = new JsonObject();
        payment.addProperty("refId", text(bill, "refId"));
        payment.addProperty("txnReferenceId", code(12));
        payment.addProperty("status", "PENDING");
        payment.addProperty("amount", Math.round(number(bill, "amount")));
        payment.addProperty("convenienceFee", Math.round(number(bill, "convenienceFee")));
        payment.addProperty("paymentMode", text(request, "paymentMode").isEmpty() ? "CC,DC,NB,UPI" : text(request, "paymentMode"));
        payment.addProperty("successUrl", text(request, "successUrl"));
        payment.addProperty("failureUrl", text(request, "failureUrl"));
        payment.addProperty("userId", userIdOf(text(request, "umangParameters")));
        payment.addProperty("billerId", text(biller, "billerId"));
        payment.addProperty("billerName", text(biller, "billerName"));
        payment.addProperty("quickPay", "NOT_SUPPORTED".equals(text(biller, "fetchRequirement")));
        payment.addProperty("agentId", text(bill, "agentId"));
        payment.addProperty("email", email);
        payment.addProperty("mobile", phone);
        payment.addProperty("customerName", customerName);
        payment.add("customerParams", object(bill, "customerParams").deepCopy());
        payment.addProperty("updatedAt", System.currentTimeMillis());
        state.bbpsPayments.put(text(bill, "refId"), payment);
        return payment;
    }

    private static JsonObject paymentAnswer(JsonObject payment) {
        JsonObject answer = new JsonObject();
        answer.addProperty("referenceId", text(payment, "refId"));
        answer.addProperty("txnReferenceId", text(payment, "txnReferenceId"));
        answer.addProperty("amount", Math.round(number(payment, "amount")));
        answer.addProperty("convenienceFee", Math.round(number(payment, "convenienceFee")));
        answer.addProperty("totalAmount", Math.round(number(payment, "amount") + number(payment, "convenienceFee")));
        answer.addProperty("paymentMode", text(payment, "paymentMode"));
        answer.addProperty("successUrl", text(payment, "successUrl"));
        answer.addProperty("failureUrl", text(payment, "failureUrl"));
        return answer;
    }

    /**
     * The payment as the app keeps it (BillPayment's JSON form): customerTags, customerParams and
     * customerParamsArray are JSON text, updatedOn is "yyyy-MM-dd HH:mm" in UTC.
     */
    private static JsonObject record(JsonObject payment) {
        JsonObject record = new JsonObject();
        record.addProperty("refId", text(payment, "refId"));
        record.addProperty("txnReferenceId", text(payment, "txnReferenceId"));
        record.addProperty("updatedOn", updatedAt(payment).format(UPDATED_ON));
        record.addProperty("amount", Math.round(number(payment, "amount")));
        record.addProperty("status", text(payment, "status"));
        record.addProperty("userId", text(payment, "userId"));
        record.addProperty("billerId", text(payment, "billerId"));
        record.addProperty("billerName", text(payment, "billerName"));
        record.addProperty("quickPay", payment.get("quickPay").getAsBoolean());
        record.addProperty("agentId", text(payment, "agentId"));
        JsonObject tags = new JsonObject();
        tags.addProperty("EMAIL", text(payment, "email"));
        record.addProperty("customerTags", tags.toString());
        record.addProperty("mobile", text(payment, "mobile"));
        record.addProperty("customerName", text(payment, "customerName"));
        JsonObject params = object(payment, "customerParams");
        JsonArray names = new JsonArray();
        for (String name : params.keySet()) {
            names.add(name);
        }
        record.addProperty("customerParams", params.toString());
        record.addProperty("customerParamsArray", names.toString());
        return record;
    }

    private JsonObject paymentByTxn(String txnReferenceId) {
        for (JsonObject payment : state.bbpsPayments.values()) {
            synchronized (payment) {
                if (txnReferenceId.equals(text(payment, "txnReferenceId")) && !"PENDING".equals(text(payment, "status"))) {
                    return payment;
                }
            }
        }
        return null;
    }

    private static ZonedDateTime updatedAt(JsonObject payment) {
        return java.time.Instant.ofEpochMilli(payment.get("updatedAt").getAsLong()).atZone(ZoneOffset.UTC);
    }

    // ---- request checks ----

    /** The agent and the customer's mobile number (10 digits) that bill requests carry. */
    private static String checkCustomer(JsonObject request) {
        if (text(request, "agentId").isEmpty()) {
            return "Agent id is required";
        }
        if (!text(request, "phone").matches("[0-9]{10}")) {
            return "Invalid mobile number";
        }
        return null;
    }

    /** Copies the biller's parameters from tags into params, in the biller's order; a missing required one is refused. */
    private static String readParams(JsonObject biller, JsonObject tags, JsonObject params) {
        for (JsonElement element : biller.getAsJsonArray("customerParams")) {
            JsonObject def = element.getAsJsonObject();
            String name = text(def, "paramName");
            String value = text(tags, name).trim();
            if (value.isEmpty()) {
                if (!def.get("optional").getAsBoolean()) {
                    return "Invalid customer parameters: " + name + " is required";
                }
                continue;
            }
            params.addProperty(name, value);
        }
        return params.size() == 0 ? "Invalid customer parameters" : null;
    }

    private static boolean sameAmount(JsonObject request, String key, double expected) {
        String value = text(request, key);
        if (value.isEmpty()) {
            return expected == 0;
        }
        try {
            return Math.abs(Double.parseDouble(value) - expected) < 0.005;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The userId of the portal's parameters (BbpsParams JSON), or "" when there is none. */
    private static String userIdOf(String umangParameters) {
        try {
            JsonElement parameters = JsonParser.parseString(umangParameters);
            return parameters.isJsonObject() ? text(parameters.getAsJsonObject(), "userId") : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String originalHost(PathCall call) {
        String host = call.header("X-Original-Host");
        return host.isEmpty() ? call.header("Host") : host;
    }

    // ---- catalogue and helpers ----

    private JsonObject biller(String billerId) throws IOException {
        if (billerId == null || billerId.isEmpty()) {
            return null;
        }
        for (JsonElement element : catalogue().getAsJsonArray("billers")) {
            if (text(element.getAsJsonObject(), "billerId").equalsIgnoreCase(billerId.trim())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject catalogue() throws IOException {
        JsonObject data = catalogue;
        if (data == null) {
            Path file = dataDirectory.resolve(DATA_FILE);
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                data = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new IOException(file + ": " + e.getMessage(), e);
            }
            catalogue = data;
        }
        return data;
    }

    /** Random capital letters and digits, as the API's reference ids are. */
    private String code(int length) {
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            text.append(CODE_ALPHABET.charAt(random.nextInt(CODE_ALPHABET.length())));
        }
        return text.toString();
    }

    /** A non-negative number from the SHA-256 of the text. */
    private static long hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            long value = 0;
            for (int i = 0; i < 8; i++) {
                value = (value << 8) | (digest[i] & 0xff);
            }
            return value & Long.MAX_VALUE;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A text member, or "" when it is missing, null or not text. */
    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    private static double number(JsonObject object, String key) {
        try {
            String value = text(object, key);
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An object member, or an empty object when it is missing or not an object. */
    private static JsonObject object(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private static ApiAnswer ok(JsonObject result) {
        JsonObject body = new JsonObject();
        body.add("result", result);
        return ApiAnswer.ok(body);
    }

    private static ApiAnswer error(String text) {
        return ApiAnswer.ok(message("error", text));
    }

    private static ApiAnswer badRequest() {
        return new ApiAnswer(400, message("error", "Bad request"));
    }

    private static JsonObject message(String key, String text) {
        JsonObject body = new JsonObject();
        body.addProperty(key, text);
        return body;
    }
}
