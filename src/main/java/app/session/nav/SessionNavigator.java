/*
 * Callbacks the session screen receives: sessions loaded, a session terminated or revoked, or a
 * general error.
 */
package app.session.nav;

import in.gov.norbelix.negd.g2c.data.model.api.session.SessionData;

import java.util.List;

public interface SessionNavigator {

    void onSessionTerminated(SessionData data);

    void onSessionsLoaded(List<SessionData> data);

    void onError();

    void onSessionRevoked(SessionData data);

}
