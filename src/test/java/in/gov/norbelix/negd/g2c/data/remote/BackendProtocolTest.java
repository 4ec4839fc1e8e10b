/*
 * Checks AppApiHelper's request protocol under Robolectric against a local BackendServer that is
 * started fresh for each test. setUp wires the helper by hand with the real ciphers, preferences
 * and Gson, and puts the server's address in the backend.redirect system property. Each test goes
 * through the real call order: the auth call returns keys, the bearer refresh needs that auth
 * first, and init needs the bearer. A refusal is checked through the HTTP code carried by the
 * ANError.
 */
package in.gov.norbelix.negd.g2c.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.androidnetworking.error.ANError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.auth.AuthRequest;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonRequest;
import in.gov.norbelix.negd.g2c.data.model.api.init.InitRequest;

import app.di.module.AppModule;
import app.util.ContextCipher;
import app.util.TypedCipher;
import stub.backend.BackendServer;

/**
 * The protocol between the app's AppApiHelper and the backend stand-in: enciphered requests go
 * through, a request without a bearer or under the wrong key is refused as the app expects.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendProtocolTest {

    private BackendServer backend;
    private AppApiHelper api;
    private AppPreferencesHelper prefs;

    @Before
    public void setUp() throws Exception {
        // The port is read back through port() rather than fixed, so the address always matches
        // the running server.
        backend = BackendServer.start(0);
        // tearDown clears this property so it does not carry over into later tests in the same
        // JVM.
        System.setProperty("backend.redirect", "http://127.0.0.1:" + backend.port());
        Application app = RuntimeEnvironment.getApplication();
        // What the splash screen does before its first call: the shared request values.
        CommonRequest.getInstance().init(app);
        // AppModule is used only for its providers, so the helper gets the same preference name
        // and Gson that the app wires.
        AppModule module = new AppModule();
        prefs = new AppPreferencesHelper(app, module.providePreferenceName());
        api = new AppApiHelper(new ApiHeader(new ApiHeader.ProtectedApiHeader(""), new ApiHeader.PublicApiHeader()));
        // Each dependency is set through its generated members injector, as the injection graph
        // would set it. All four must be in place before any request is made.
        AppApiHelper_MembersInjector.injectEncryptionDecryptionAuthUtils(api, new ContextCipher(app));
        AppApiHelper_MembersInjector.injectEncryptionDecryptionUtils(api, new TypedCipher(app));
        AppApiHelper_MembersInjector.injectPreferencesHelper(api, prefs);
        AppApiHelper_MembersInjector.injectGson(api, module.provideGson());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.redirect");
    }

    /**
     * Sends the key-type auth request and blocks for its raw JSON answer. Any test that needs the
     * device to be known calls this first.
     */
    private String authenticate() {
        AuthRequest request = new AuthRequest();
        request.setRtype("key");
        request.setKeyHash("");
        return api.doAuthRequest(request).blockingGet();
    }

    /**
     * Expects the call to fail. blockingGet rethrows the failure wrapped in a RuntimeException
     * whose cause is the ANError. fail throws an AssertionError, which this catch does not take,
     * so a call that succeeds still fails the test. The return 0 only satisfies the compiler.
     */
    private int errorCode(io.reactivex.Single<String> call) {
        try {
            call.blockingGet();
            fail("the backend accepted the request");
            return 0;
        } catch (RuntimeException e) {
            return ((ANError) e.getCause()).getErrorCode();
        }
    }

    @Test
    public void enciphersTheAuthCallAndNeedsTheBearerAfterIt() {
        JsonObject keys = JsonParser.parseString(authenticate()).getAsJsonObject();
        assertFalse(keys.get("kreq").getAsString().isEmpty());

        InitRequest init = new InitRequest();
        // Init sent before any bearer exists must come back as 401.
        assertEquals(401, errorCode(api.doInit2Request(init, "")));

        // The Authorization value is built as "token_type access_token" and stored as PREF_BEARER
        // before init is sent with it.
        JsonObject bearer = JsonParser.parseString(api.doRefreshBearer(new CommonParams()).blockingGet()).getAsJsonObject();
        String authorization = bearer.get("token_type").getAsString() + " " + bearer.get("access_token").getAsString();
        prefs.writeStringPreference(AppPreferencesHelper.PREF_BEARER, authorization);
        JsonObject answer = JsonParser.parseString(api.doInit2Request(init, authorization).blockingGet()).getAsJsonObject();
        assertEquals("API0082", answer.get("rc").getAsString());
        assertTrue(answer.get("pd").isJsonObject());
    }

    @Test
    public void refusesABearerForADeviceThatNeverAuthenticated() {
        // authenticate is not called, so the refresh comes from a device the server has never
        // seen.
        assertEquals(401, errorCode(api.doRefreshBearer(new CommonParams())));
    }

    @Test
    public void refusesARequestUnderAnotherKey() {
        // Authenticates first so the device is known. Then n is swapped for another value of the
        // same length, and the refusal expected is 400, not 401. The finally block restores n so
        // the other tests keep the original.
        authenticate();
        String key = UmangApplication.n;
        UmangApplication.n = "0000000000000000";
        try {
            assertEquals(400, errorCode(api.doRefreshBearer(new CommonParams())));
        } finally {
            UmangApplication.n = key;
        }
    }
}
