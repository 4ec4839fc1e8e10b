package feedback.send;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackActivity;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackViewModel;

import app.util.TypedCipher;

/**
 * Fields are assigned directly from another package, so viewModel and dataHelper must stay public.
 */
public final class SendFeedbackActivity_MembersInjector
    implements MembersInjector<SendFeedbackActivity> {

  public static void injectViewModel(
      SendFeedbackActivity instance, SendFeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDependency(
      SendFeedbackActivity instance, TypedCipher dataHelper) {
    instance.dataHelper = dataHelper;
  }
}
