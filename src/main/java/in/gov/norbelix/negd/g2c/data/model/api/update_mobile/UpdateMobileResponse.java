/*
 * Has no fields, so Gson drops every key of the decoded reply.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_mobile;

public class UpdateMobileResponse {
}
