/*
 * Declares four callbacks for a settings screen, one of which carries a message string.
 */
package notification.setting;

public interface SettingNavigator {
    void onSwitchChanged();
    void onResetDone();
    void onSettingsSaved();
    void onSettingError(String message);
}
