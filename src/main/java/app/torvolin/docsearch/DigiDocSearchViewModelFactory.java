/*
 * Supplies the search view model: get() pulls a data manager and a scheduler provider from their
 * providers, then the static createViewModel passes them to the module and checks the result.
 */
package app.torvolin.docsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen.DigiDocSearchViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class DigiDocSearchViewModelFactory implements Factory<DigiDocSearchViewModel> {
  private final DigiDocSearchModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DigiDocSearchViewModelFactory(
      DigiDocSearchModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DigiDocSearchViewModel get() {
    return createViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }


    public static DigiDocSearchViewModel createViewModel(DigiDocSearchModule module, DataManager dataManager, SchedulerProvider schedulerProvider){
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so get() never returns null.
        return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
