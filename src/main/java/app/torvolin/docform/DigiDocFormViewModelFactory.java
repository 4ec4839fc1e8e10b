/*
 * Supplies the form view model on demand: get() draws a data manager and a scheduler provider from
 * their providers and passes them, with the module, to the static createViewModel, which delegates
 * to the module.
 */
package app.torvolin.docform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class DigiDocFormViewModelFactory implements Factory<DigiDocFormViewModel> {
  private final DigiDocFormModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DigiDocFormViewModelFactory(
      DigiDocFormModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DigiDocFormViewModel get() {
    return createViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }


    public static DigiDocFormViewModel createViewModel(DigiDocFormModule module, DataManager dataManager, SchedulerProvider schedulerProvider){
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so get() never hands out a null view model.
        return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
