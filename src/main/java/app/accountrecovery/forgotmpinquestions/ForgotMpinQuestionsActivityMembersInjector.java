/*
 * Injects a ForgotMpinQuestionsViewModel into a ForgotMpinQuestionsActivity. Only the provider is
 * stored at construction. injectMembers resolves it on every call and routes the result through
 * the static setter, which callers with an existing view model can use directly.
 */
package app.accountrecovery.forgotmpinquestions;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions.ForgotMpinQuestionsActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions.ForgotMpinQuestionsViewModel;

import javax.inject.Provider;

public final class ForgotMpinQuestionsActivityMembersInjector implements MembersInjector<ForgotMpinQuestionsActivity> {
  private final Provider<ForgotMpinQuestionsViewModel> viewModelProvider;

  public ForgotMpinQuestionsActivityMembersInjector(Provider<ForgotMpinQuestionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ForgotMpinQuestionsActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }


    public static void injectViewModel(ForgotMpinQuestionsActivity instance, ForgotMpinQuestionsViewModel viewModel) {
        // Assigns the activity's viewModel field directly; a null value is stored without
        // complaint.
        instance.viewModel = viewModel;
    }
}
