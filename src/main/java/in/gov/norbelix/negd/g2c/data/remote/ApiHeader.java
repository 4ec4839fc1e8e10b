package in.gov.norbelix.negd.g2c.data.remote;

/**
 * The headers of the backend's requests: the public ones go on every call, the protected ones add
 * the bearer that the auth call gave.
 */
public class ApiHeader {

    private final ProtectedApiHeader mProtectedApiHeader;
    private final PublicApiHeader mPublicApiHeader;

    public ApiHeader(ProtectedApiHeader protectedApiHeader, PublicApiHeader publicApiHeader) {
        this.mProtectedApiHeader = protectedApiHeader;
        this.mPublicApiHeader = publicApiHeader;
    }

    public ProtectedApiHeader getProtectedApiHeader() {
        return mProtectedApiHeader;
    }

    public PublicApiHeader getPublicApiHeader() {
        return mPublicApiHeader;
    }

    /** The headers sent on every request. */
    public static final class PublicApiHeader {

        public static final String CONTENT_TYPE = "application/json";

        public String getContentType() {
            return CONTENT_TYPE;
        }
    }

    /** The bearer, as stored in the preferences ("&lt;type&gt; &lt;token&gt;"), for the calls that need it. */
    public static final class ProtectedApiHeader {

        private String mBearer;

        public ProtectedApiHeader(String bearer) {
            this.mBearer = bearer;
        }

        public String getBearer() {
            return mBearer;
        }

        public void setBearer(String bearer) {
            this.mBearer = bearer;
        }
    }
}
