/*
 * Forwards a click on the bound clickable layout to the navigator's onPageLoaded, which in
 * AboutWebViewActivity reloads the stored URL and shows the loading state.
 */
package in.gov.norbelix.negd.g2c.ui.base.about_us.webview;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.aboutus.webview.di.AboutWebViewNavigator;
import app.util.scheduler.SchedulerProvider;

public class AboutWebViewModel extends BaseViewModel<AboutWebViewNavigator> {

    public AboutWebViewModel(DataManager dataManager, SchedulerProvider provider) {
        super(dataManager, provider);
    }

    public void onClickableLayClicked() {
        getNavigator().onPageLoaded();
    }
}
