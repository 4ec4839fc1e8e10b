/*
 * Implements Dagger's Factory for ScannedDocumentsViewModel. get takes a DataManager and a
 * SchedulerProvider from their providers at call time and passes them to
 * ScannedDocumentsModule.provideViewModel. The static provideViewModel does the same work without
 * a factory instance. It wraps the module call in Preconditions.checkNotNull, so a null result
 * fails at once with a NullPointerException carrying the shown message.
 */
package app.scan.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.ScannedDocumentsViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class ScannedDocumentsViewModelFactory implements Factory<ScannedDocumentsViewModel> {
  private final ScannedDocumentsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ScannedDocumentsViewModelFactory(
      ScannedDocumentsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ScannedDocumentsViewModel get() {
    // The dependencies are fetched again on every get, so each view model receives whatever the
    // providers hand out at that moment.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ScannedDocumentsViewModel provideViewModel(
      ScannedDocumentsModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
