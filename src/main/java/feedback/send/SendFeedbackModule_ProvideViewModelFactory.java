package feedback.send;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackViewModel;

import app.util.scheduler.SchedulerProvider;

public final class SendFeedbackModule_ProvideViewModelFactory
    implements Factory<SendFeedbackViewModel> {

  /**
   * Passes on the module's view model, throwing NullPointerException with the message below if it
   * is null.
   */
  public static SendFeedbackViewModel provideViewModel(
      SendFeedbackModule module,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        module.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
