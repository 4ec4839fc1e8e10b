/*
 * Issued-documents request body carrying only the inherited CommonParams fields.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class IssuedDocRequest extends CommonParams {
}
