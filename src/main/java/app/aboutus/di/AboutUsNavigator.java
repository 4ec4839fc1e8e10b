/*
 * Declares three screen actions for an implementer: open a web view, close the screen, open
 * settings.
 */
package app.aboutus.di;

public interface AboutUsNavigator {

    public void openWebView();
    public void closeScreen();
    public void openSettings();
}
