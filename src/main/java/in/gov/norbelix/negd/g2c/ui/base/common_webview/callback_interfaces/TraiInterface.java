/*
 * Holds the activity passed to its constructor and offers no methods to JavaScript.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

public class TraiInterface {
    public final CommonWebViewActivity mActivity;

    public TraiInterface(CommonWebViewActivity activity) {
        this.mActivity = activity;
    }
}
