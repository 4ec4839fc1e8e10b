/*
 * Builds the issuer search screen's objects: a view model wired to a data manager and a scheduler
 * provider, and an issuer list adapter.
 */
package app.torvolin.docsearch;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen.DigiDocSearchViewModel;

import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class DigiDocSearchModule {

    public DigiDocSearchViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new DigiDocSearchViewModel(dataManager, schedulerProvider);
    }

    public IssuerListAdapter provideAdapter() {
        // A new, growable list per adapter, since the adapter appends to and clears this list in
        // place.
        return new IssuerListAdapter(new ArrayList<>());
    }
}
