/*
 * Builds the objects for the scanned-documents screen: a view model from a DataManager and a
 * SchedulerProvider, and an adapter over an empty list. Neither method keeps state, so each call
 * returns a new object.
 */
package app.scan.model;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.ScannedDocumentsViewModel;

import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class ScannedDocumentsModule {

    public ScannedDocumentsViewModel provideViewModel(DataManager dataManager,
                                               SchedulerProvider schedulerProvider){
        return new ScannedDocumentsViewModel(dataManager,schedulerProvider);
    }

    public ScannedDocsAdapter provideAdapter(){
        // The list must be mutable, because the adapter's addItems and clearItems change it in
        // place. An immutable list would throw UnsupportedOperationException.
        return new ScannedDocsAdapter(new ArrayList<>());
    }
}
