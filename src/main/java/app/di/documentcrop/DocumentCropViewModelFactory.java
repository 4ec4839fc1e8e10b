/*
 * Supplies DocumentCropViewModel instances by asking DocumentCropViewModelModule to build one from
 * a DataManager and a SchedulerProvider. get() pulls both dependencies from their providers on
 * every call and hands them, with the module, to the static proxy. The proxy calls the module and
 * rejects a null result.
 */
package app.di.documentcrop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.crop_view_screen.DocumentCropViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class DocumentCropViewModelFactory implements Factory<DocumentCropViewModel> {
  private final DocumentCropViewModelModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DocumentCropViewModelFactory(
      DocumentCropViewModelModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DocumentCropViewModel get() {
    return proxyProvideDocumentCropViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static DocumentCropViewModel proxyProvideDocumentCropViewModel(
      DocumentCropViewModelModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    DocumentCropViewModel viewModel = instance.provideDocumentCropViewModel(dataManager, schedulerProvider);
    // Throws NullPointerException with this message if the module returns null; the module builds
    // with new, so this never fires for it.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
