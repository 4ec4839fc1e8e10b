package app.torvolin.issueddocs.ui;

import androidx.lifecycle.ViewModelProvider;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.issued_docs.IssuedDocsViewModel;

public final class IssuedDocsViewModelFactoryProvider implements c<ViewModelProvider.Factory> {
    /**
     * Wraps the given view model in a factory through the module. The result passes through e_2.a
     * with the non-null message.
     */
    public static ViewModelProvider.Factory provideViewModelFactory(IssuedDocsModule module, IssuedDocsViewModel viewModel) {
        ViewModelProvider.Factory factory = module.createFactory(viewModel);
        e_2.a(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
