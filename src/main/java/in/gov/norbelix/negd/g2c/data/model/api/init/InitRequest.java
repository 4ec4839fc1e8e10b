/*
 * Adds nothing to CommonParams, so an init request sends exactly the shared parameters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.init;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class InitRequest extends CommonParams {
}
