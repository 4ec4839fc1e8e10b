/*
 * Sends only the CommonParams fields and declares no keys of its own.
 */
package in.gov.norbelix.negd.g2c.data.model.api.occupation;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class StateQualOccupationRequest extends CommonParams {
}
