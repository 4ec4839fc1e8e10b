package app.ui.torvolin.webview;

/**
 * Tells the host of a web page whether loading finished or failed.
 */
public interface TorvoLinWebNavigator {



    void onPageLoaded();

    void onPageError();


}
