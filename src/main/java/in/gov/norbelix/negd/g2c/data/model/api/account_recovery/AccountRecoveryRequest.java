/*
 * Adds no fields; an instance carries only what CommonParams defines.
 */
package in.gov.norbelix.negd.g2c.data.model.api.account_recovery;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class AccountRecoveryRequest extends CommonParams {

   }
