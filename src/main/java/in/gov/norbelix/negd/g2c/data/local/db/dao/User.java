/*
 * Holds one nullable Long id and no behavior.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

public class User {
    public Long id;
}
