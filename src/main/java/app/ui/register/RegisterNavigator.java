/*
 * Callbacks a register screen implements. They show messages, report a register failure or a
 * success carrying the RegisterResponse, and move to the login, home or terms screens.
 */
package app.ui.register;

import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;

public interface RegisterNavigator {

    void showMessage(String message);

    void onError();
    void onRegisterFailure();
    void onRegisterSuccess(RegisterResponse registerResponse);
    void onRegisterMessage(String message);
    void openLogin();
    void navigateToLogin();

    void navigateToHome();

    void openTerms();
}
