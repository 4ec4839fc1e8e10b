/*
 * Supplies chat screen view models for injection: get() gathers a data manager and a scheduler
 * provider and passes them with the module to the static provideViewModel, which runs the module's
 * method and refuses a null result.
 */
package app.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatActivityViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Each get() asks the module again with fresh values from both providers.
 */
public final class ChatActivityModule_ProvideViewModelFactory implements Factory<ChatActivityViewModel> {
  /**
   * Holds the module whose method builds each view model.
   */
  private final ChatActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatActivityModule_ProvideViewModelFactory(
      ChatActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChatActivityViewModel get() {
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ChatActivityViewModel provideViewModel(
      ChatActivityModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Dagger's checkNotNull throws a NullPointerException with this message when the module
    // returns null, and otherwise returns the view model as is.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
