/*
 * Supplies DigiFolderViewModel instances. get pulls a data manager and a scheduler from their
 * providers and passes them, with the module, to the static provideViewModel. That method lets the
 * module construct the view model and rejects a null result. Nothing is cached, so each get
 * returns whatever the module builds on that call.
 */
package app.torvolin.folderdocs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs.DigiFolderViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class DigiFolderViewModelProvider implements Factory<DigiFolderViewModel> {
  private final DigiFolderModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DigiFolderViewModelProvider(
      DigiFolderModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DigiFolderViewModel get() {
    // Both providers are queried on each call, and no result is stored between calls.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

    /**
     * Builds the view model through the module, then passes it to Preconditions.a with the non-null message
     * before returning it.
     */
    public static DigiFolderViewModel provideViewModel(DigiFolderModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        DigiFolderViewModel viewModel = module.createViewModel(dataManager, schedulerProvider);
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message, so null never reaches the caller.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
