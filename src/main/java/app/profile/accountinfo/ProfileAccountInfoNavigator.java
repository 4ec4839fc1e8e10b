/*
 * Callbacks for an account-info screen: show a given email, address, message or toast, react to
 * photo, edit, save, logout, back and mobile-update presses, and report name changes.
 */
package app.profile.accountinfo;

public interface ProfileAccountInfoNavigator {

    void showEmail(String email);

    void showAddress(String address);

    void onPhotoPressed();

    void onEditPressed();

    void onSavePressed();

    void onDetailsOpened();

    void onDismiss();

    void showMessage(String message);

    void onRefresh();

    void showToast(String message);

    void onBackPressed();

    void onLogoutPressed();

    void showLoading();

    void onUpdateMobilePressed();

    void onNameChanged(String name);

}
