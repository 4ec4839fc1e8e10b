/*
 * Supplies IssuedDocsViewModel instances. get fetches a data manager and scheduler from their
 * providers and passes them, with the module, to the static provideViewModel. That method lets the
 * module construct the view model and rejects a null result. Nothing is cached here, so each get
 * returns the view model the module builds on that call.
 */
package app.torvolin.issueddocs.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.issued_docs.IssuedDocsViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class IssuedDocsViewModelProvider implements Factory<IssuedDocsViewModel> {
  private final IssuedDocsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public IssuedDocsViewModelProvider(
      IssuedDocsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IssuedDocsViewModel get() {
    // Both dependencies are looked up on each call, so each new view model gets whatever those
    // providers return at that moment.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

    /**
     * Builds a new view model from the data manager and scheduler. Preconditions.a receives it with the
     * non-null message before it is returned.
     */
    public static IssuedDocsViewModel provideViewModel(IssuedDocsModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        IssuedDocsViewModel viewModel = module.createViewModel(dataManager, schedulerProvider);
        // If the module returns null, this throws NullPointerException with this message, so null
        // never reaches the caller.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
