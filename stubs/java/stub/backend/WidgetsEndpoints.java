/*
 * Stand-in for the app's backend, written for this project. Not the real server: it speaks the
 * protocol of this build (PROTOCOL.md) so that the app can be run and tested against it.
 */
package stub.backend;

import java.util.regex.Pattern;

/** The calls of the shared dialogs: setmpin (the set-MPIN dialog of AppUtils). */
final class WidgetsEndpoints {

    /** MpinEncryptor.encode: the lowercase hex SHA-256 of the MPIN. */
    private static final Pattern MPIN_HASH = Pattern.compile("[0-9a-f]{64}");

    private final BackendState state;

    private WidgetsEndpoints(BackendState state) {
        this.state = state;
    }

    static void register(BackendServer server) {
        WidgetsEndpoints endpoints = new WidgetsEndpoints(server.state());
        server.register("setmpin", Endpoint.Access.BEARER, Endpoint.Body.APP_CIPHER, endpoints::setMpin);
    }

    /**
     * Sets the MPIN of the user whose session the call carries (header tkn, else body tkn): body "mpin" is the
     * MPIN's hash. Answers rc "00"; a call without a known session gets rc "API0096", a body
     * without a well-formed hash rc "PE0005".
     */
    private ApiAnswer setMpin(ApiCall call) {
        BackendState.User user = state.findUserBySession(call.header("tkn"));
        if (user == null) {
            user = state.findUserBySession(call.field("tkn"));
        }
        if (user == null) {
            return ApiAnswer.failure("API0096", "Your session has expired. Please log in again.");
        }
        String mpinHash = call.field("mpin");
        if (mpinHash == null || !MPIN_HASH.matcher(mpinHash).matches()) {
            return ApiAnswer.failure("PE0005", "Please enter a valid 4 digit MPIN");
        }
        user.mpinHash = mpinHash;
        return ApiAnswer.success("00", "MPIN set successfully", new com.google.gson.JsonObject());
    }
}
