/*
 * Builds the folder screen's objects. Each call returns a new view model from the given data
 * manager and scheduler, or a new adapter over its own empty list.
 */
package app.torvolin.folderdocs.di;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs.DigiFolderViewModel;

import app.torvolin.uploaddocs.UploadedDocsAdapter;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class DigiFolderModule {

    public DigiFolderViewModel createViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new DigiFolderViewModel(dataManager, schedulerProvider);
    }

    /**
     * A new ArrayList is made on every call, so no two adapters built here share a backing list.
     */
    public UploadedDocsAdapter createDocumentList() {
        return new UploadedDocsAdapter(new ArrayList<>());
    }
}
