/*
 * Callbacks for a profile screen: show a name, a mobile number or a whole ProfileResponse, show
 * toasts and a logout dialog, navigate back, and turn loading on and off.
 */
package app.profile.di;

import in.gov.norbelix.negd.g2c.data.model.api.profile.ProfileResponse;

public interface ProfileView {

    void showName(String name);

    void showProfile(ProfileResponse profileResponse);

    void showMobile(String mobile);

    void showToast(String message);

    void showLogoutDialog();

    void navigateBack();

    void showLoading();

    void hideLoading();

    void onEditProfileClicked();

    void dismissLoading();

}
