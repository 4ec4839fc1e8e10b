package app.ui.servicedirectory.detail.nav;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailViewModel;

import app.util.scheduler.SchedulerProvider;

public final class ServiceDirectoryDetailViewModelFactory
    implements Factory<ServiceDirectoryDetailViewModel> {

  /**
   * Builds the view model through the module. Because the method is not marked nullable, a null
   * result throws NullPointerException with the message below.
   */
  public static ServiceDirectoryDetailViewModel provideViewModel(
      ServiceDirectoryDetailModule module,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        module.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
