package j.a.a.a.a.g.a.accountsetting;

/**
 * Actions the screen performs on request: progress, errors and navigation.
 */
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
