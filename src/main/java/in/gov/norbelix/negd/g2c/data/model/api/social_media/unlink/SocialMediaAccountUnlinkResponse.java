/*
 * Unlink response type with no fields, so Gson keeps nothing from the reply.
 */
package in.gov.norbelix.negd.g2c.data.model.api.social_media.unlink;

public class SocialMediaAccountUnlinkResponse {
}
