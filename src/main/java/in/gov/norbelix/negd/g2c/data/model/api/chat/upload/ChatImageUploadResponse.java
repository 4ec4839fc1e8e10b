/*
 * Declares an empty type, so a reply parsed into it keeps no field.
 */
package in.gov.norbelix.negd.g2c.data.model.api.chat.upload;

public class ChatImageUploadResponse {
}
