/*
 * Provides ForgotMpinQuestionsViewModel objects for injection. get resolves the DataManager
 * provider and then the SchedulerProvider provider, and passes both with the held module to
 * createViewModel, where construction happens. No instance is cached, so every get call yields a
 * new view model from the module.
 */
package app.accountrecovery.forgotmpinquestions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions.ForgotMpinQuestionsViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class ForgotMpinQuestionsModuleProvideViewModelFactory implements Factory<ForgotMpinQuestionsViewModel> {
  private final ForgotMpinQuestionsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ForgotMpinQuestionsModuleProvideViewModelFactory(
      ForgotMpinQuestionsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ForgotMpinQuestionsViewModel get() {
    // Exceptions thrown by either provider propagate from here unchanged.
    return createViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }


    public static ForgotMpinQuestionsViewModel createViewModel(ForgotMpinQuestionsModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so callers never see a null view model.
        return Preconditions.checkNotNull(module.provideForgotMpinQuestionsViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
