/*
 * Shows a list of progress indicators in a RecyclerView and animates completed items. Each bound
 * holder builds a ProgressViewModel for its item. A completed item starts a five-second countdown
 * held by the adapter, which pushes a percentage into that view model, while other items just show
 * their stored value. When a countdown ends, the callback gets either the next position to advance
 * to or word that the last item has finished. Because the adapter keeps a single timer, starting a
 * countdown cancels the one already running.
 */
package app.progress.list;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IndicatorItemBinding;
import app.di.BaseViewHolder;

import java.util.List;

public class ProgressAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Shared with the holders; replaceItems changes this same list in place rather than swapping
     * it, so the caller's list changes too.
     */
    private List<ProgressItem> items;
    private CountDownTimer timer;
    /**
     * Tick count of the current countdown, reset to zero when a running countdown is replaced or
     * when it finishes.
     */
    private int progress = 0;
    private long remainingMillis;
    private ProgressAdapter.ProgressCallback callback;

    public ProgressAdapter(List<ProgressItem> items, ProgressCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IndicatorItemBinding itemBinding = IndicatorItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new ProgressViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears and refills the existing list, then redraws every row; if the adapter's own list were
     * passed in, clear would empty it before addAll copied anything.
     */
    public void replaceItems(List<ProgressItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * A running timer is cancelled first so that no two countdowns update views at the same time.
     */
    public void startCountdown(long millis, ProgressViewModel viewModel, int position) {
        if (timer != null) {
            timer.cancel();
            progress = 0;
        }

        // Ticks every 100 ms, so a countdown of millis gives roughly millis / 100 ticks.
        timer = new CountDownTimer(millis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;

                String.valueOf(millisUntilFinished);

                progress++;
                // Percent is ticks * 100 / (millis / 100) in integer math; for 5000 ms that is
                // ticks * 100 / 50, so tick 25 shows "50".
                viewModel.setProgressText(String.valueOf(progress * 100 / (millis / 100)));
            }

            @Override
            public void onFinish() {
                // The text is forced to "100" on finish, since the tick count may fall short of
                // the full range.
                progress = 0;
                viewModel.setProgressText("100");
                // With no callback nothing advances; position + 1 equal to the list size means the
                // item that counted down was the last one.
                if (callback != null) {
                    timer.cancel();
                    if(position+1 == items.size()) {
                        callback.onAllFinished();
                    } else {
                        callback.onNextItem(position+1);
                    }
                }
            }
        }.start();
    }

    /**
     * Tells the owner when one item's countdown ends: onNextItem gets the following position, and
     * onAllFinished comes after the last item.
     */
    public interface ProgressCallback {
        void onNextItem(int position);
        void onAllFinished();
    }

    public class ProgressViewHolder extends BaseViewHolder {
        private IndicatorItemBinding binding;
        private ProgressViewModel viewModel;

        public ProgressViewHolder(IndicatorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // A new view model is made on every bind, so a recycled holder no longer updates the
            // previous item's text.
            ProgressItem item = items.get(position);
            viewModel = new ProgressViewModel(item);
            binding.setIndicatorViewModel(viewModel);
            // Completed items restart the countdown on each bind, which cancels any countdown
            // still running for another position.
            if (item.isCompleted()) {
                startCountdown(5000, viewModel, position);
            } else {
                viewModel.setProgressText(item.getValue());
            }
            binding.executePendingBindings();
        }
    }
}
