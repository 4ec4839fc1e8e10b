/*
 * Declares the two responses to the EULA screen: agreeing and cancelling.
 */
package app.di.eula;

public interface EulaView {
    void onAgree();
    void onCancel();
}
