/*
 * Declares a single callback, onPageLoaded, that an implementer supplies for this screen.
 */
package app.aboutus.webview.di;

public interface AboutWebViewNavigator {

    public void onPageLoaded();
}
