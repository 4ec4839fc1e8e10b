/*
 * RecyclerView adapter for bottom-sheet options. Each row's onBind builds a new
 * BottomSheetItemViewModel from the option, the adapter's listener and the adapter's
 * selectedPosition, then binds all three to the row layout. addItems appends options and records
 * which one is marked selected. Set the listener before rows bind, because each row view model
 * captures it at bind time.
 */
package app.ui.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BottomSheetItemBinding;
import app.di.BaseViewHolder;

import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

import java.util.List;

public class BottomSheetItemAdapter extends RecyclerView.Adapter<BaseViewHolder>{

    /**
     * The list handed in at construction is used as it is; addItems and clearItems change it in
     * place.
     */
    public List<BottomSheetItemOption> items;
    /**
     * Stays -1 until addItems finds an option whose isSelected is true.
     */
    public int selectedPosition=-1;

    public BottomSheetItemViewModel.BottomSheetItemListener listener;

    public BottomSheetItemAdapter(List<BottomSheetItemOption> items){
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<BottomSheetItemOption> itemsList){
        items.addAll(itemsList);
        // The scan covers the whole list, older items included, so the last selected option wins.
        // For example, with options 1 and 3 selected, selectedPosition ends as 3.
        for(int i=0;i<items.size();i++)
        {
            if(items.get(i).isSelected())
                setSelectedPosition(i);
        }
        // Redraws every row, so each row rebuilds its view model with the new selectedPosition.
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BottomSheetItemBinding dataBinding = BottomSheetItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BottomSheetItemViewHolder(dataBinding);
    }

    /**
     * Does not notify the RecyclerView, so the caller must do that for the rows to update.
     */
    public void clearItems(){
        items.clear();
    }


    public void setListener(BottomSheetItemViewModel.BottomSheetItemListener listener) {
        this.listener = listener;
    }

    public class BottomSheetItemViewHolder extends BaseViewHolder{
        public BottomSheetItemBinding binding;
        public BottomSheetItemViewModel viewModel;

        public BottomSheetItemViewHolder(BottomSheetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            BottomSheetItemOption option = items.get(position);
            // The third argument is the adapter-wide selectedPosition, not this row's position. It
            // comes back to the listener as viewPosition.
            viewModel = new BottomSheetItemViewModel(option,listener,selectedPosition);
            binding.setPosition(position);
            binding.setViewModel(viewModel);
            binding.setItem(option);
            binding.executePendingBindings();
        }
    }
}
