/*
 * Routes the About Us screen's three link clicks to the navigator: terms to openWebView,
 * cancellation to openSettings and privacy to closeScreen. AboutUsActivity implements each of
 * these by opening the matching policy page.
 */
package in.gov.norbelix.negd.g2c.ui.base.about_us;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.aboutus.di.AboutUsNavigator;
import app.util.scheduler.SchedulerProvider;

public class AboutUsViewModel extends BaseViewModel<AboutUsNavigator> {

    public AboutUsViewModel(DataManager dataManager, SchedulerProvider provider) {
        super(dataManager, provider);
    }

    public void onTermsClicked() {
        getNavigator().openWebView();
    }

    public void onCancellationClicked() {
        getNavigator().openSettings();
    }

    public void onPrivacyClicked() {
        getNavigator().closeScreen();
    }
}
