package app.ui.category;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.category_screen.CategoryActivityViewModel;

import app.util.scheduler.SchedulerProvider;

/**
 * This is used to provide the instance of {@link CategoryActivityViewModel}
 */
public class CategoryActivityModule {
  /**
   * Provide the category view model.
   *
   * @param dataManager  the data manager
   * @param schedulerProvider the scheduler provider
   * @return the category view model
   */
  public CategoryActivityViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Builds a new view model on every call, so no instance is shared between calls unless the
    // caller scopes it.
    return new CategoryActivityViewModel(dataManager, schedulerProvider);
  }
}
