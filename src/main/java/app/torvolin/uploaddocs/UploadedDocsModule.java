/*
 * Supplies this screen's objects: a view model from the data manager and scheduler, a factory
 * serving that one view model, and an adapter.
 */
package app.torvolin.uploaddocs;

import androidx.lifecycle.ViewModelProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.uploaded_docs.UploadedDocsViewModel;

import app.databinding.SingleViewModelFactory;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class UploadedDocsModule {
    public UploadedDocsViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider){
        return  new UploadedDocsViewModel(dataManager,schedulerProvider);
    }

    public ViewModelProvider.Factory provideViewModelFactory(UploadedDocsViewModel docsViewModel){
        return new SingleViewModelFactory<>(docsViewModel);
    }

    public UploadedDocsAdapter provideAdapter(){
        // The list must be mutable, because the adapter and fragment add to it, clear it and sort
        // it in place.
        return new UploadedDocsAdapter(new ArrayList<>());
    }
}
