/*
 * Callbacks for the MPIN questions step: choosing a question, submitting two answers, or an error.
 */
package app.accountrecovery.forgotmpinquestions;

public interface ForgotMpinQuestionsNavigator {

    void onQuestionSelected(String questionId);

    void onAnswersSubmitted(String answerA, String answerB);

    void onError();
}
