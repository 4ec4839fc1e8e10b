package in.gov.norbelix.negd.g2c.data.model.api.bbps;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

/** Asks the backend for a bill-payment token; it carries the common parameters only. */
public class BbpsTokenRequest extends CommonParams {
}
