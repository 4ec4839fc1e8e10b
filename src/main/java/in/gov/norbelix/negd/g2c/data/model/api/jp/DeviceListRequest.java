/*
 * Adds nothing to CommonParams, so a device-list request sends only the shared parameters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.jp;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class DeviceListRequest extends CommonParams {

}
