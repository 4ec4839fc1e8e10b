/*
 * Shows documents in a RecyclerView from one list that the adapter keeps by reference and changes
 * in place. Each bound row gets a fresh item view model carrying the adapter's current listener.
 */
package app.torvolin.docselect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document;

import app.databinding.DigiSelectDocItemBinding;
import app.di.BaseViewHolder;

import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The list passed to the constructor, not a copy; addDocuments and clearDocuments change that
     * same object.
     */
    public List<Document> documents;

    public DocumentItemViewModel.DocumentItemListener listener;

    public DocumentAdapter(List<Document> documents) {
        this.documents = documents;
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
            holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DigiSelectDocItemBinding itemBinding = DigiSelectDocItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DocumentViewHolder(itemBinding);
    }

    /**
     * Appends in place and redraws every row; duplicates are kept, so adding the same document
     * twice shows it twice.
     */
    public void addDocuments(List<Document> documents) {
        this.documents.addAll(documents);
        notifyDataSetChanged();
    }

    public void clearDocuments() {
        // getItemCount drops to zero at once, but the rows only refresh on the next notify, such
        // as the one addDocuments sends.
        this.documents.clear();
    }

    public void setListener(DocumentItemViewModel.DocumentItemListener listener) {
        this.listener = listener;
    }

    public class DocumentViewHolder extends BaseViewHolder {

        public DigiSelectDocItemBinding binding;

        public DocumentItemViewModel itemViewModel;


        public DocumentViewHolder(DigiSelectDocItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // A new item view model per bind takes the listener current at that moment; rows bound
            // before setListener keep the older value until bound again.
            itemViewModel = new DocumentItemViewModel(documents.get(position), listener);
            binding.setDocument(documents.get(position));
            binding.setItemViewModel(itemViewModel);
            binding.executePendingBindings();
        }
    }

}
