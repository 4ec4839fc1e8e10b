/*
 * Supplies SendFeedbackViewModel instances for injection. get resolves the DataManager and
 * SchedulerProvider providers, then the static provideViewModel passes both to the module. The
 * module builds a new view model each time, so each get yields a new instance.
 */
package feedback.send;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class SendFeedbackModule_ProvideViewModelFactory
    implements Factory<SendFeedbackViewModel> {
  private final SendFeedbackModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SendFeedbackModule_ProvideViewModelFactory(SendFeedbackModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SendFeedbackViewModel get() {
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static SendFeedbackViewModel provideViewModel(
      SendFeedbackModule module,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from the module raises a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
