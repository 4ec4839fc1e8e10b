/*
 * Callbacks for showing a list of Districts or hiding it, and for reporting a district error or a
 * general message as text.
 */
package app.profile.info.di;

import in.gov.norbelix.negd.g2c.data.model.api.city.Districts;

import java.util.List;

public interface ProfileDistrictsView {

    void showDistricts(List<Districts> districts);

    void showDistrictError(String message);

    void showMessage(String message);

    void hideDistricts();

}
