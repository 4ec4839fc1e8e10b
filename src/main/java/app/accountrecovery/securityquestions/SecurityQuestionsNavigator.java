package app.accountrecovery.securityquestions;

/**
 * The outcomes of saving the security questions: the server's success message, or a failure.
 */
public interface SecurityQuestionsNavigator {

    void showSuccessDialog(String message);

    void onError();
}
