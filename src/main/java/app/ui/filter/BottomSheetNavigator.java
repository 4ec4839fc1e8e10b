/*
 * Single callback that closes a bottom sheet when it is cancelled.
 */
package app.ui.filter;

public interface BottomSheetNavigator {
    void onCancel();
}
