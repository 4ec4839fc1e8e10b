/*
 * Wraps one document for a list row: the description is copied into an observable field at
 * construction, and a selection is forwarded to the listener given then.
 */
package app.torvolin.docselect;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document;

public class DocumentItemViewModel {

    public final ObservableField<String> description;

    public DocumentItemListener listener;

    public DocumentItemViewModel(Document document, DocumentItemListener listener) {
        this.description = new ObservableField<>(document.getDescription());
        this.listener = listener;
    }

    /**
     * The document passed here goes to the listener as given; a null listener makes this call
     * throw.
     */
    public void onDocumentSelected(Document document) {
        listener.onDocumentSelected(document);
    }

    public interface DocumentItemListener {
        void onDocumentSelected(Document document);
    }

}
