/*
 * Supplies TorvoLinDocsViewModel instances on demand. get reads a DataManager and a
 * SchedulerProvider from its providers at call time and passes them, with the module, to
 * provideViewModel. provideViewModel delegates to the module and turns a null result into an
 * exception. The module builds a new view model on each call, so each get returns a separate
 * instance.
 */
package app.torvolin.docs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.TorvoLinDocsViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class TorvoLinDocsModule_ProvideViewModelFactory
    implements Factory<TorvoLinDocsViewModel> {
  private final TorvoLinDocsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TorvoLinDocsModule_ProvideViewModelFactory(
      TorvoLinDocsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TorvoLinDocsViewModel get() {
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }


  /**
   * Static, so a caller holding a module and both dependencies can build the view model without a
   * factory instance.
   */
  public static TorvoLinDocsViewModel provideViewModel(TorvoLinDocsModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    TorvoLinDocsViewModel viewModel = instance.provideTorvoLinDocsViewModel(dataManager, schedulerProvider);
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
