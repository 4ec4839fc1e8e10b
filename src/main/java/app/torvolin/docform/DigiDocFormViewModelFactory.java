package app.torvolin.docform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormViewModel;

import app.util.scheduler.SchedulerProvider;

public final class DigiDocFormViewModelFactory implements Factory<DigiDocFormViewModel> {

    /**
     * Throws NullPointerException with this message if the module returns null, so callers never
     * get a null view model.
     */
    public static DigiDocFormViewModel createViewModel(DigiDocFormModule module, DataManager dataManager, SchedulerProvider schedulerProvider){
        return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
