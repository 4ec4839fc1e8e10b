/*
 * Builds a new DocumentCropViewModel from the given DataManager and SchedulerProvider on every
 * call; because it uses new, the result is never null.
 */
package app.di.documentcrop;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.crop_view_screen.DocumentCropViewModel;

import app.util.scheduler.SchedulerProvider;

public class DocumentCropViewModelModule {
    public DocumentCropViewModel provideDocumentCropViewModel(final DataManager dataManager,
                                                              final SchedulerProvider schedulerProvider){
        return new DocumentCropViewModel(dataManager, schedulerProvider);
    }
}
