/*
 * Cancel and OK actions that CustomDialogFragment implements.
 */
package app.dialog.custom;

public interface CustomDialogCallback {

    void onCancel();

    void onOk();
}
