/*
 * Callbacks for the account settings screen: progress display, error text, and opening other
 * screens or the logout dialog.
 */
package in.gov.norbelix.negd.g2c.ui.base.accountsetting;

public interface AccountSettingNavigator {

    void hideProgress();

    void showProgress();

    void showErrorMessage(String message);

    void openTerms();

    void openProfile();

    void openHelp();

    void openPrivacyPolicy();

    void openLogoutDialog();

}
