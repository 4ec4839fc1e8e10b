/*
 * Takes a SubServiceInfo in its constructor but stores nothing and declares no other members.
 */
package app.ui.servicedirectory.detail.nav;

import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceInfo;

public class SubServiceInfoWrapper {

    public SubServiceInfoWrapper(SubServiceInfo serviceInfo) {
    }
}
