/*
 * Fills a SendFeedbackActivity's view model and TypedCipher fields from two providers given at
 * construction. injectMembers takes one value from each provider and passes it to a static helper.
 * Each helper writes one field directly, so those fields must be visible from this package.
 */
package feedback.send;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackActivity;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class SendFeedbackActivity_MembersInjector
    implements MembersInjector<SendFeedbackActivity> {
  private final Provider<SendFeedbackViewModel> viewModelProvider;

  private final Provider<TypedCipher> dataHelperProvider;

  public SendFeedbackActivity_MembersInjector(
      Provider<SendFeedbackViewModel> viewModelProvider,
      Provider<TypedCipher> dataHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dataHelperProvider = dataHelperProvider;
  }

  @Override
  public void injectMembers(SendFeedbackActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    // The TypedCipher is stored in the activity field named dataHelper, after the view model has
    // been set.
    injectDependency(instance, dataHelperProvider.get());
  }


  public static void injectViewModel(
      SendFeedbackActivity instance, SendFeedbackViewModel viewModel) {
    instance.sendFeedbackViewModel = viewModel;
  }

  public static void injectDependency(
      SendFeedbackActivity instance, TypedCipher dataHelper) {
    instance.dataHelper = dataHelper;
  }
}
