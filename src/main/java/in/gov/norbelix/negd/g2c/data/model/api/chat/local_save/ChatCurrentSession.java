/*
 * Declares an empty type that holds no state and no behaviour.
 */
package in.gov.norbelix.negd.g2c.data.model.api.chat.local_save;

public class ChatCurrentSession {
}
