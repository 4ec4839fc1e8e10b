/*
 * Per-row view model for a bottom-sheet option. It exposes the option's key as title and its
 * selected flag as observable fields. select marks the option as chosen and reports it to the
 * listener, together with the selected position captured at construction.
 */
package app.ui.filter;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

public class BottomSheetItemViewModel {


    public BottomSheetItemListener listener;
    public ObservableField<String> title;
    public ObservableField<Boolean> selected;
    /**
     * Holds the selected position given at construction, not this row's own position.
     */
    public int position;

    public BottomSheetItemViewModel(BottomSheetItemOption item, BottomSheetItemListener listener,int position) {
        this.listener = listener;
        this.title = new ObservableField<>(item.getKey());
        new ObservableField<>(item.getLabel());
        this.selected = new ObservableField<>(item.isSelected());
        this.position=position;
    }

    /**
     * Does nothing when there is no listener or the option is already selected, so tapping a
     * selected row twice never reports it again. The row's position comes from the position
     * argument.
     */
    public void select(int position, BottomSheetItemOption option){
        if(listener!=null && !option.isSelected()){
            selected.set(true);
            option.setSelected(true);
            listener.onItemSelected(position, option, this.position);
        }
    }

    public interface BottomSheetItemListener{
        void onItemSelected(int position, BottomSheetItemOption option, int viewPosition);
    }
}
