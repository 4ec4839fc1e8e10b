/*
 * Holds one set of request values for the whole process. getInstance hands back the same
 * CommonRequestMembers object each time, and callers read and overwrite its fields directly. The
 * strings start empty, so a read before any setter gives "", not null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.common;

import android.content.Context;

/**
 * The values that every request shares (language, user token, node and Aadhaar value), set once
 * by the splash screen and kept for the whole process.
 */
public final class CommonRequest {

    private static final CommonRequestMembers INSTANCE = new CommonRequestMembers();

    private CommonRequest() {
    }

    public static CommonRequestMembers getInstance() {
        return INSTANCE;
    }

    public static final class CommonRequestMembers {
        private Context context;
        private String appLanguage = "";
        private String appToken = "";
        private String node = "";
        private String userAadhar = "";

        /**
         * Keeps the application context rather than the one passed in, so the shared object does
         * not hold on to an activity. Until init runs, getContext returns null.
         */
        public void init(Context context) {
            this.context = context.getApplicationContext();
        }

        public Context getContext() {
            return context;
        }

        public String getAppLanguage() {
            return appLanguage;
        }

        public String getAppToken() {
            return appToken;
        }

        public String getNode() {
            return node;
        }

        public void setAppLanguage(String appLanguage) {
            this.appLanguage = appLanguage;
        }

        public void setAppToken(String appToken) {
            this.appToken = appToken;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public void setUserAadhar(String userAadhar) {
            this.userAadhar = userAadhar;
        }
    }
}
