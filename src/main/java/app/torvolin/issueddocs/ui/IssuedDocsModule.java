/*
 * Builds the issued documents screen's objects: a view model from a data manager and scheduler, a
 * SingleViewModelFactory wrapping a given view model, and an adapter over an empty list. Each call
 * constructs a new object.
 */
package app.torvolin.issueddocs.ui;

import androidx.lifecycle.ViewModelProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.issued_docs.IssuedDocsViewModel;

import app.databinding.SingleViewModelFactory;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class IssuedDocsModule {

    public IssuedDocsViewModel createViewModel(DataManager dataManager,
                                        SchedulerProvider schedulerProvider) {
        return new IssuedDocsViewModel(dataManager, schedulerProvider);
    }

    public ViewModelProvider.Factory createFactory(IssuedDocsViewModel viewModel) {
        return new SingleViewModelFactory<>(viewModel);
    }

    public IssuedDocsAdapter createAdapter() {
        // The list is created here, so each adapter has its own initially empty list, which the
        // fragment later sorts in place.
        return new IssuedDocsAdapter(new ArrayList<>());
    }
}
