/*
 * Stand-in for the app's backend, written for this project. Not the real server: it speaks the
 * protocol of this build (PROTOCOL.md) so that the app can be run and tested against it.
 */
package stub.backend;

import java.io.IOException;

/**
 * A request to one exact path (any host, any method) outside the api/v1 protocol: the outside APIs
 * that the app calls with plain JSON or form bodies, such as the bill-payment API.
 */
public interface PathEndpoint {

    ApiAnswer handle(PathCall call) throws IOException;
}
