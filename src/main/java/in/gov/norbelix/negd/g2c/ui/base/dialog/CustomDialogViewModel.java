/*
 * Holds the title, button labels and body text of a two-button dialog in observable fields for
 * data binding, and passes clicks to the CustomDialogCallback navigator.
 */
package in.gov.norbelix.negd.g2c.ui.base.dialog;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.dialog.custom.CustomDialogCallback;
import app.util.scheduler.SchedulerProvider;

public class CustomDialogViewModel extends BaseViewModel<CustomDialogCallback> {

    public CustomDialogViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> yesButtonText = new ObservableField<>();
    public final ObservableField<String> noButtonText = new ObservableField<>();
    public final ObservableField<String> contentText = new ObservableField<>();

    /**
     * Both click handlers call getNavigator() directly, so a navigator must be attached before
     * either button can be clicked.
     */
    public void cancelClick() {
        getNavigator().onCancel();
    }

    public void okClick() {
        getNavigator().onOk();
    }

    /**
     * Sets all four fields together. Each set notifies bound views, so calling this after binding
     * updates the dialog already on screen.
     */
    public void setupDialog(String titleValue, String yesText, String noText, String contentValue) {
        title.set(titleValue);
        yesButtonText.set(yesText);
        noButtonText.set(noText);
        contentText.set(contentValue);
    }
}
