/*
 * Builds the form screen's view model from a data manager and a scheduler provider; each call
 * returns a new instance.
 */
package app.torvolin.docform;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormViewModel;

import app.util.scheduler.SchedulerProvider;

public class DigiDocFormModule {

    public DigiDocFormViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new DigiDocFormViewModel(dataManager, schedulerProvider);
    }

}
