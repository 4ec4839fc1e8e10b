package app.sidemenu.di;

/**
 * Navigation actions from the side menu: logout, profile, closing, messages.
 */
public interface SideMenuNavigator {

    void logout();

    void openProfile();

    void closeMenu();

    void showMessage(String message);
}
