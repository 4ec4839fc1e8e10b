/*
 * Holds the state of a bottom-sheet filter: a title and the list of options shown. addOptions
 * replaces the observable option list wholesale. closeSheet hands dismissal to the navigator's
 * onCancel, so a navigator must be set before it is called. mListMutableLiveData is exposed for
 * others to post to; nothing in this class writes it.
 */
package in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.ui.filter.BottomSheetNavigator;
import app.util.scheduler.SchedulerProvider;

import java.util.List;

public class BottomSheetViewModel extends BaseViewModel<BottomSheetNavigator> {

    public final ObservableList<BottomSheetItemOption> observableArrayList = new ObservableArrayList<>();
    public final MutableLiveData<List<BottomSheetItemOption>> mListMutableLiveData = new MutableLiveData<>();

    public ObservableField<String> title=new ObservableField<>();
    public BottomSheetViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void addOptions(List<BottomSheetItemOption> items){
        // Clears first, so calling this twice shows only the second list, not both.
        observableArrayList.clear();
        observableArrayList.addAll(items);
    }

    public ObservableList<BottomSheetItemOption> getObservableArrayList() {
        return observableArrayList;
    }

    public MutableLiveData<List<BottomSheetItemOption>> getmListMutableLiveData(){
        return mListMutableLiveData;
    }

    public void closeSheet() {
        getNavigator().onCancel();
    }

    public void setTitle(String title){
        this.title.set(title);
    }
}
