/*
 * Exposes one favourite service's display name, rating, image and favourite flag as observable
 * fields for data binding.
 */
package ui.service.favourite.adapter;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

public class FavServiceItemViewModel {

    public final ObservableField<String> serviceName;

    public final ObservableField<String> rating;

    public final ObservableField<String> imageUrl;

    public final ObservableField<Boolean> tagFav;

    public FavServiceItemViewModel(ServiceData serviceData) {
        // Falls back to the display name when the service name is null. For example, a record with
        // no service name and display name "Tax" shows "Tax".
        String sdname = serviceData.getServiceName() != null? serviceData.getServiceName() : serviceData.getDisname();
        this.serviceName = new ObservableField<>(sdname);
        this.rating = new ObservableField<>(serviceData.getRating());
        this.imageUrl = new ObservableField<>(serviceData.getImage());
        // Reads the public serviceIsFav field directly and only once, so later changes to it do
        // not update tagFav.
        this.tagFav = new ObservableField<>(serviceData.serviceIsFav);
    }
}
