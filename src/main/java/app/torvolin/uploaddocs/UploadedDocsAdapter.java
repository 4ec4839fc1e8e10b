/*
 * Shows a list of DocumentData in a RecyclerView and picks one of two row layouts from the
 * listMode flag. Each bind builds a fresh DocumentViewModel for its row from the document plus the
 * activity, data manager, scheduler, disposable and intent values held on the adapter, so
 * setDependencies, setActivity and setIntent must run before rows are bound. The document list is
 * held by reference and is changed in place by addDocuments, clearDocuments and the fragment's
 * sorting, while setListMode redraws every row.
 */
package app.torvolin.uploaddocs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

import app.databinding.DocGridItemBinding;
import app.databinding.IssuedDocItemBinding;
import app.torvolin.docs.DocumentViewModel;
import app.di.BaseViewHolder;
import app.util.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class UploadedDocsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Held by reference and changed in place by callers, who notify afterwards, so a position in
     * this list is the row's position on screen.
     */
    public List<DocumentData> documents;
    public DataManager dataManager;
    public SchedulerProvider schedulerProvider;
    public CompositeDisposable compositeDisposable;
    public AppCompatActivity activity;

    /**
     * These three values are handed to each row's DocumentViewModel on bind, so a change reaches
     * only rows bound after it.
     */
    public String intentType;
    public String intentValue;

    public DocumentViewModel.DocumentSelectionCallback listener;
    public boolean listMode = false;

    public UploadedDocsAdapter(List<DocumentData> documents) {
        this.documents = documents;
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, 1 in list mode and 0 otherwise, so flipping listMode
        // changes the type of all rows at once and the redraw in setListMode makes RecyclerView
        // build holders of the new kind.
        return listMode ? 1 : 0;
    }

    public void setDependencies(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType reports listMode, so holders of the other mode are not reused after a
        // switch. When listMode is false, the grid holder is used.
        if (viewType == 0) {
            IssuedDocItemBinding itemViewBinding = IssuedDocItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            GridDocViewHolder holder = new GridDocViewHolder(itemViewBinding);
            return holder;
        } else {
            DocGridItemBinding itemViewBinding = DocGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ListDocViewHolder holder = new ListDocViewHolder(itemViewBinding);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setIntent(String intentType, String intentValue, DocumentViewModel.DocumentSelectionCallback listener) {
        this.intentType = intentType;
        this.intentValue = intentValue;
        this.listener = listener;
    }

    public void addDocuments(List<DocumentData> documents) {
        this.documents.addAll(documents);
        // Redraws every row because the appended range is not tracked; an empty argument still
        // causes a full redraw.
        notifyDataSetChanged();
    }

    public void clearDocuments() {
        // Sends no notify, so the rows change on screen at the next notify, such as the one in
        // addDocuments.
        this.documents.clear();
    }

    public void setListMode(boolean listMode) {
        this.listMode = listMode;
        notifyDataSetChanged();
    }

    public class GridDocViewHolder extends BaseViewHolder {

        public IssuedDocItemBinding binding;
        /**
         * Replaced on every bind, so getPresenter returns the view model of the last bound
         * position, or null before the first bind.
         */
        public DocumentViewModel presenter ;

        public GridDocViewHolder(IssuedDocItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public DocumentViewModel getPresenter(){
            return presenter;
        }

        @Override
        public void onBind(int position) {
            // A new view model per bind means nothing kept in the previous presenter carries over
            // when this holder is recycled to another position.
            presenter = new DocumentViewModel(documents.get(position), activity, dataManager, schedulerProvider, compositeDisposable);
            presenter.setIntent(intentType, intentValue, listener);
            binding.setDocumentItem(presenter);
            binding.setDocumentData(documents.get(position));
            binding.executePendingBindings();
        }
    }

    public class ListDocViewHolder extends BaseViewHolder {

        public DocGridItemBinding binding;
        public DocumentViewModel presenter;

        public ListDocViewHolder(DocGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public DocumentViewModel getPresenter(){
            return presenter;
        }

        @Override
        public void onBind(int position) {
            presenter = new DocumentViewModel(documents.get(position), activity, dataManager, schedulerProvider, compositeDisposable);
            // This holder is only created for view type 1, which getItemViewType returns only
            // while listMode is true, so in practice false is passed here.
            presenter.setVisible(!listMode);
            presenter.setIntent(intentType, intentValue, listener);
            binding.setSelection(presenter);
            binding.setDocument(documents.get(position));
            binding.executePendingBindings();
        }
    }
}
