/*
 * Wraps one issuer for a list row: the name is copied into an observable field at construction,
 * and a selection is forwarded to the listener given then.
 */
package app.torvolin.docsearch;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.IssuerData;

public class IssuerItemViewModel {

    public final ObservableField<String> name;

    public IssuerItemListener listener;

    public IssuerItemViewModel(IssuerData issuerData, IssuerItemListener listener) {
        this.name = new ObservableField<>(issuerData.getName());
        this.listener = listener;
    }

    /**
     * The issuer passed here goes to the listener as given; a null listener makes this call throw.
     */
    public void onItemSelected(IssuerData issuerData) {
        listener.onIssuerSelected(issuerData);
    }

    public interface IssuerItemListener {
        void onIssuerSelected(IssuerData issuerData);
    }

}
