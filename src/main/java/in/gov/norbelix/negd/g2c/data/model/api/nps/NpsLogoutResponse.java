/*
 * Declares no fields, so Gson parsing a reply into it keeps no values.
 */
package in.gov.norbelix.negd.g2c.data.model.api.nps;

public class NpsLogoutResponse {
}
