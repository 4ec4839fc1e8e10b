/*
 * Stand-in for the app's backend, written for this project. Not the real server: it speaks the
 * protocol of this build (PROTOCOL.md) so that the app can be run and tested against it.
 */
package stub.backend;

import java.io.IOException;

/** One API call, api/v1/<name>: what it answers to a request that passed the checks of its route. */
public interface Endpoint {

    /** Who may make the call. */
    enum Access {
        /** Anyone (authrequest). */
        OPEN,
        /** A device that did authrequest (its deviceid header), with or without a bearer. */
        REGISTERED_DEVICE,
        /** Only with a bearer that refreshbearer issued and that has not expired. */
        BEARER
    }

    /** How the body's "data" is encrypted. */
    enum Body {
        /** BodyCipher.forDevice: authrequest only. */
        DEVICE_CIPHER,
        /** BodyCipher.forApp: every other call. */
        APP_CIPHER
    }

    ApiAnswer handle(ApiCall call) throws IOException;
}
