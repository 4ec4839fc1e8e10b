package app.torvolin.docsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen.DigiDocSearchViewModel;

import app.util.scheduler.SchedulerProvider;

public final class DigiDocSearchViewModelFactory implements Factory<DigiDocSearchViewModel> {

    /**
     * Throws NullPointerException with this message if the module returns null, so a null view
     * model never reaches injection.
     */
    public static DigiDocSearchViewModel createViewModel(DigiDocSearchModule module, DataManager dataManager, SchedulerProvider schedulerProvider){
        return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
