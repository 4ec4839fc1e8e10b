package app.util;

/**
 * Made (and dropped) by the MPIN update and security-answer screens before they build their
 * requests; the hashing itself is MpinEncryptor's (lowercase hex SHA-256), so this holds no state
 * and no members of its own.
 */
public final class Sha256Hasher {

    public Sha256Hasher() {
    }
}
