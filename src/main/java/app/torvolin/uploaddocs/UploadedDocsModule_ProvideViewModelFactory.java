/*
 * Builds UploadedDocsViewModel through the module and takes a DataManager and a SchedulerProvider
 * from their providers on every get call. The static provideViewModel does the same with values
 * already in hand, and checkNotNull rejects a null result with a NullPointerException.
 */
package app.torvolin.uploaddocs;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.uploaded_docs.UploadedDocsViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class UploadedDocsModule_ProvideViewModelFactory implements Factory<UploadedDocsViewModel> {
  private final UploadedDocsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UploadedDocsModule_ProvideViewModelFactory(
      UploadedDocsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UploadedDocsViewModel get() {
    // Each get builds a new view model, since the module's provideViewModel constructs one on
    // every call.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static UploadedDocsViewModel provideViewModel(UploadedDocsModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
