/*
 * Shows a RecyclerView list of notifications with one header row on top, drawing every row from
 * the shared notifications list. Position 0 is always the header, and each later position p shows
 * the notification at index p - 1. getItemCount, getItemViewType and the two holders must all
 * agree on that offset. The header shows the count and hands the whole list to the header listener
 * when clicked. An item row hands its notification and list index to the item listener. Both
 * listeners must be set before any row is clicked.
 */
package app.summary.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;

import app.databinding.NotificationHeaderBinding;
import app.databinding.NotificationItemBinding;
import app.di.BaseViewHolder;

import java.util.Collections;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Backing list that addNotifications and clearNotifications change in place, so it must be a
     * modifiable list.
     */
    public List<NotificationData> notifications;
    public OnItemClickListener itemListener;
    public OnHeaderClickListener headerListener;

    public NotificationAdapter(List<NotificationData> notifications) {
        this.notifications = notifications;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 builds an item row; any other value, including the header's 0, builds a header
        // row.
        if (viewType == 1) {
            NotificationItemBinding itemBinding =
                    NotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent,
                            false);
            return new ItemViewHolder(itemBinding);
        } else {
            NotificationHeaderBinding itemBinding =
                    NotificationHeaderBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderViewHolder(itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // one extra row for the header when there are notifications
        if (notifications.size() > 0) {
            // Example: 3 notifications give 4 rows, with positions 1 to 3 mapping to indices 0 to
            // 2; an empty list gives 0 rows, so no header either.
            return notifications.size() + 1;
        } else {
            return notifications.size();
        }

    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setHeaderListener(OnHeaderClickListener headerListener) {
        this.headerListener = headerListener;
    }

    public void addNotifications(List<NotificationData> notifications) {
        // Reverses the whole list, not just the new part: with [a, b] and new [c, d], the list
        // becomes [d, c, b, a].
        this.notifications.addAll(notifications);
        Collections.reverse(this.notifications);
        notifyDataSetChanged();

    }

    public void clearNotifications() {
        // Does not notify the RecyclerView, so callers must call notifyDataSetChanged afterwards,
        // as the fragment's onOkClick does.
        this.notifications.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 is the header, 1 a notification item
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }

    }

    public interface OnHeaderClickListener {

        void onHeaderClick(List<NotificationData> notifications);

    }

    public interface OnItemClickListener {

        void onItemClick(NotificationData notification, int position);

    }

    public class HeaderViewHolder extends BaseViewHolder {

        public HeaderViewModel viewModel;

        public NotificationHeaderBinding binding;

        public HeaderViewHolder(NotificationHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            final String notifCount = String.valueOf(notifications.size());
            if (position == 0 && notifications.size() > 0) {
                // The title reads like "3  NOTIFICATIONS", with two spaces, and the view model is
                // rebuilt on each bind.
                viewModel = new HeaderViewModel(String.format("%s  NOTIFICATIONS", notifCount), true);
                binding.setViewModel(viewModel);
            }
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the adapter's own list reference, so the listener sees any later
                    // changes to it.
                    headerListener.onHeaderClick(notifications);
                }
            });
            binding.executePendingBindings();
        }
    }

    public class ItemViewHolder extends BaseViewHolder {

        public NotificationItemViewModel viewModel;

        public NotificationItemBinding binding;

        public ItemViewHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(final int position) {

            // position 0 is the header, so items are shifted by one
            final NotificationData data = notifications.get(position - 1);
            viewModel = new NotificationItemViewModel(data);
            binding.setItem(viewModel);
            binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position - 1 is the index into notifications, matching the data fetched
                    // above, not the adapter position.
                    itemListener.onItemClick(data, position - 1);
                }
            });
            binding.executePendingBindings();
        }

    }
}
