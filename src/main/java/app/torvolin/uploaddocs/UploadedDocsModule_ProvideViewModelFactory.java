package app.torvolin.uploaddocs;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.uploaded_docs.UploadedDocsViewModel;

import app.util.scheduler.SchedulerProvider;

public final class UploadedDocsModule_ProvideViewModelFactory implements Factory<UploadedDocsViewModel> {
  /**
   * Builds the view model from the data manager and scheduler. A null result from the module
   * throws NullPointerException with this message.
   */
  public static UploadedDocsViewModel provideViewModel(UploadedDocsModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
