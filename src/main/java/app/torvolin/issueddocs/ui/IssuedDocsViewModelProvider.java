package app.torvolin.issueddocs.ui;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.issued_docs.IssuedDocsViewModel;

import app.core.mobile.client.main.util.rx.SchedulerProvider;

public final class IssuedDocsViewModelProvider implements c<IssuedDocsViewModel> {
    /**
     * Builds a new view model from the data manager and scheduler. e_2.a receives it with the
     * non-null message before it is returned.
     */
    public static IssuedDocsViewModel provideViewModel(IssuedDocsModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        IssuedDocsViewModel viewModel = module.createViewModel(dataManager, schedulerProvider);
        e_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
