/*
 * Builds the document selection screen's objects: a view model wired to a data manager and a
 * scheduler provider, and a document adapter.
 */
package app.torvolin.docselect;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen.DigiSelectDocViewModel;

import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class DigiSelectDocModule {

    public DigiSelectDocViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new DigiSelectDocViewModel(dataManager, schedulerProvider);
    }

    public DocumentAdapter provideAdapter() {
        // Each adapter gets its own growable list, because it appends to and clears that list in
        // place.
        return new DocumentAdapter(new ArrayList<>());
    }
}
