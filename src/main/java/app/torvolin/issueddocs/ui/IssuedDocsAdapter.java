/*
 * Shows issued documents in a RecyclerView and picks one of two row layouts from listMode when a
 * view holder is created. The activity, data manager, scheduler, disposable container and intent
 * parameters come in through setters. The holders read them at bind time, so they must be set
 * before the first row binds. Each bind creates a new DocumentViewModel for that row's document
 * and attaches it to the row's binding.
 */
package app.torvolin.issueddocs.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

import app.databinding.DocGridItemBinding;
import app.databinding.IssuedDocItemBinding;
import app.di.BaseViewHolder;
import app.torvolin.docs.DocumentViewModel;
import app.util.scheduler.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class IssuedDocsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public AppCompatActivity activity;
    /**
     * This is the list object handed to the constructor, not a copy. The fragment sorts it in
     * place and then notifies, so rows follow its current order.
     */
    public List<DocumentData> documents;
    public DataManager dataManager;
    public SchedulerProvider schedulerProvider;
    public CompositeDisposable disposable;
    // true while the grid layout is shown
    public boolean listMode = false;
    public String intentType;
    public String intentValue;
    public DocumentViewModel.DocumentSelectionCallback listener;

    public IssuedDocsAdapter(List<DocumentData> documentList) {
        this.documents = documentList;
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public void setDependencies(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.disposable = disposable;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // When listMode is false, rows are IssuedDocItemBinding in a GridViewHolder. When it is
        // true, rows are DocGridItemBinding in a ListViewHolder. getItemViewType is not
        // overridden, so every row has the same view type, and the choice is made only when a
        // holder is created.
        if (!listMode) {
            IssuedDocItemBinding itemBinding = IssuedDocItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GridViewHolder(itemBinding);
        } else {
            DocGridItemBinding itemBinding = DocGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ListViewHolder(itemBinding);
        }
    }

    public void setListMode(boolean listMode) {
        this.listMode = listMode;
        // Asks for every row to rebind, so the holders read the new listMode value.
        notifyDataSetChanged();
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setIntentParams(String intentType, String intentValue, DocumentViewModel.DocumentSelectionCallback listener) {
        this.intentType = intentType;
        this.intentValue = intentValue;
        this.listener = listener;
    }

    public void addDocuments(List<DocumentData> docList) {
        // Appends after the existing items and does not replace them. A caller that wants only the
        // new items must call clearDocuments first.
        documents.addAll(docList);
        notifyDataSetChanged();
    }

    public void clearDocuments() {
        // No notify call follows, so a caller must notify the adapter itself after clearing.
        documents.clear();
    }

    public class GridViewHolder extends BaseViewHolder {

        public IssuedDocItemBinding binding;
        public DocumentViewModel viewModel;

        public GridViewHolder(IssuedDocItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // A new view model is built on each bind, so a recycled holder never keeps the
            // previous row's view model. The holder reads the adapter's current activity and
            // dependencies at bind time.
            viewModel = new DocumentViewModel(documents.get(position), activity, dataManager, schedulerProvider, disposable);
            viewModel.setIntent(intentType, intentValue, listener);
            binding.setDocumentItem(viewModel);
            binding.setDocumentData(documents.get(position));
            binding.executePendingBindings();
        }
    }

    public class ListViewHolder extends BaseViewHolder {
        public DocGridItemBinding binding;
        public DocumentViewModel viewModel;

        public ListViewHolder(DocGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            viewModel = new DocumentViewModel(documents.get(position), activity, dataManager, schedulerProvider, disposable);
            // Visibility is the inverse of listMode. For example, with listMode true, setVisible
            // receives false.
            viewModel.setVisible(listMode ? false : true);
            viewModel.setIntent(intentType, intentValue, listener);
            binding.setSelection(viewModel);
            binding.setDocument(documents.get(position));
            binding.executePendingBindings();
        }
    }

}
