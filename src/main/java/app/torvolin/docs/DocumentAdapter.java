/*
 * Shows documents in a RecyclerView, with a "see all" row after each batch. A null entry in the
 * list marks that row: getItemViewType maps null to type 2 and real documents to type 1, and
 * addDocuments appends one null after each batch. Document rows get a DocumentViewModel built from
 * the activity, data manager, scheduler and disposable passed in through setActivity and setup, so
 * those calls must come before binding. Tapping the see-all row opens the documents activity.
 */
package app.torvolin.docs;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.TorvoLinDocsViewActivity;

import app.databinding.DocumentItemViewBinding;
import app.databinding.SeeAllItemBinding;
import app.di.BaseViewHolder;
import app.util.scheduler.SchedulerProvider;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class DocumentAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<DocumentData> documents;
    private AppCompatActivity activity;
    private DataManager dataManager;
    /**
     * Set by setup and handed as it is to each row's view model.
     */
    private SchedulerProvider listener;
    private CompositeDisposable callback;

    public DocumentAdapter(List<DocumentData> documents) {
        this.documents = documents;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a document row; any other type, which is 2 for null entries, gets the see-all
        // layout.
        if (viewType == 1) {
            DocumentItemViewBinding itemBinding = DocumentItemViewBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);

            return new DocumentViewHolder(itemBinding);
        }

        SeeAllItemBinding itemBinding = SeeAllItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new ActionViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Nulls stand for the see-all row, so the list is expected to contain them.
        return documents.get(position) == null ? 2 : 1;
    }

    /**
     * Each call adds its own null marker, so two calls produce two see-all rows, one after each
     * batch.
     */
    public void addDocuments(List<DocumentData> items) {
        documents.addAll(items);
        documents.add(null);
        notifyDataSetChanged();
    }

    public void setup(DataManager dataManager, SchedulerProvider listener, CompositeDisposable callback) {
        this.dataManager = dataManager;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * Unlike addDocuments, this does not notify the adapter, so the rows on screen stay until
     * something else triggers a refresh.
     */
    public void clearDocuments() {
        documents.clear();
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public class DocumentViewHolder extends BaseViewHolder {

        private DocumentItemViewBinding binding;
        private DocumentViewModel viewModel;

        public DocumentViewHolder(DocumentItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            DocumentData data = documents.get(position);
            // Built fresh on every bind from whatever setActivity and setup last stored.
            viewModel = new DocumentViewModel(data, activity, dataManager, listener, callback);
            binding.setDocument(data);
            binding.setItemViewModel(viewModel);
            binding.executePendingBindings();
        }
    }

    public class ActionViewHolder extends BaseViewHolder {

        private SeeAllItemBinding binding;

        public ActionViewHolder(SeeAllItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // Reads the activity from setActivity at tap time, not at bind time.
            binding.layoutRoot.setOnClickListener(v -> {
                Intent intent = new Intent(activity, TorvoLinDocsViewActivity.class);
                activity.startActivity(intent);
            });
        }
    }
}
