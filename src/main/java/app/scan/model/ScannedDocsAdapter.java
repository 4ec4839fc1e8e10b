/*
 * Shows a list of ScanDocItem in a RecyclerView in one of two layouts, chosen for all rows at once
 * by the gridMode flag. Taps on a row, and on an icon inside it, go to an optional
 * ScannedDocItemListener. The adapter keeps the list it was given and changes it in place through
 * addItems and clearItems, and each change rebinds every row. Each bind builds a fresh
 * ScannedDocItemViewModel, so no row state is kept between binds.
 */
package app.scan.model;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.api.scan_doc.ScanDocItem;

import app.databinding.ScanDocumentGridItemBinding;
import app.databinding.ScanDocumentItemBinding;
import app.di.BaseViewHolder;

import java.util.List;

public class ScannedDocsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Read by getItemViewType for every position. Change it through setGridMode so that existing
     * rows are rebuilt with the other layout.
     */
    public boolean gridMode = false;
    /**
     * This is the caller's list, not a copy, so addItems and clearItems modify it directly.
     */
    public List<ScanDocItem> items;
    /**
     * May stay null. Every click handler checks for null before calling it, so a tap with no
     * listener does nothing.
     */
    public ScannedDocItemListener itemListener;

    public ScannedDocsAdapter(List<ScanDocItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemListener(ScannedDocItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type: 1 when gridMode is true, otherwise 0. onCreateViewHolder
        // turns that type into a layout.
        return gridMode ? 1 : 0;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates ScanDocumentItemBinding into a ScannedDocGridViewHolder, and any other
        // type inflates ScanDocumentGridItemBinding into a ScannedDocViewHolder. attachToRoot is
        // false because RecyclerView attaches the row itself.
        if (viewType == 0) {
            ScanDocumentItemBinding binding = ScanDocumentItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new ScannedDocGridViewHolder(binding);
        } else {
            ScanDocumentGridItemBinding binding = ScanDocumentGridItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new ScannedDocViewHolder(binding);
        }
    }

    /**
     * gridMode sets each row's view type; notifyDataSetChanged rebinds every row.
     */
    public void setGridMode(boolean isGrid) {
        this.gridMode = isGrid;
        notifyDataSetChanged();
    }

    public void addItems(List<ScanDocItem> repoList) {
        // New items are appended after the existing ones. notifyDataSetChanged then rebinds every
        // row, not only the added range.
        items.addAll(repoList);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped ScanDocItem. The menu callback also gets the icon view that was pressed.
     */
    public interface ScannedDocItemListener {
        void onItemClicked(ScanDocItem item);

        void onItemMenuClicked(ScanDocItem item, AppCompatImageView view);
    }

    public class ScannedDocViewHolder extends BaseViewHolder {
        public ScannedDocItemViewModel item;
        public ScanDocumentGridItemBinding binding;

        public ScannedDocViewHolder(ScanDocumentGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // The click lambdas capture this bind's position and call items.get(position) again
            // when tapped, so they read whatever item is at that index at tap time.
            final ScannedDocItemViewModel item = new ScannedDocItemViewModel(items.get(position));
            this.item = item;
            binding.setViewModel(item);
            binding.getRoot().setOnClickListener(v -> {
                if (itemListener != null) {
                    itemListener.onItemClicked(items.get(position));
                }
            });

            binding.imageView.setOnClickListener(v -> {
                if (itemListener != null) {
                    itemListener.onItemMenuClicked(items.get(position), binding.imageView);
                }
            });

            // Applies the new view model to the views right away, so the row is correct before it
            // is drawn rather than on the next frame.
            binding.executePendingBindings();
        }

    }

    public class ScannedDocGridViewHolder extends BaseViewHolder {
        public ScannedDocItemViewModel item;
        public ScanDocumentItemBinding binding;

        public ScannedDocGridViewHolder(ScanDocumentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // Works the same way as the other holder, but binds through setScannedDocument and
            // sends menu taps from checkIcon.
            final ScannedDocItemViewModel item = new ScannedDocItemViewModel(items.get(position));
            this.item = item;
            binding.setScannedDocument(item);
            binding.getRoot().setOnClickListener(v -> {
                if (itemListener != null) {
                    itemListener.onItemClicked(items.get(position));
                }
            });

            binding.checkIcon.setOnClickListener(v -> {
                if (itemListener != null) {
                    itemListener.onItemMenuClicked(items.get(position), binding.checkIcon);
                }
            });
            binding.executePendingBindings();
        }
    }
}
