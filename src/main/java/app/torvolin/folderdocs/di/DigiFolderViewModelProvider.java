package app.torvolin.folderdocs.di;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs.DigiFolderViewModel;

import app.core.mobile.client.main.util.rx.SchedulerProvider;

public final class DigiFolderViewModelProvider implements c<DigiFolderViewModel> {
    /**
     * Builds the view model through the module, then passes it to e_2.a with the non-null message
     * before returning it.
     */
    public static DigiFolderViewModel provideViewModel(DigiFolderModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        DigiFolderViewModel viewModel = module.createViewModel(dataManager, schedulerProvider);
        e_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
