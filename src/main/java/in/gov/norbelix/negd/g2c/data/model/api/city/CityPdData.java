/*
 * Holds the lists under the cities and district keys, parsed into Cities and Districts items;
 * CityResponse reaches it through its pd field.
 */
package in.gov.norbelix.negd.g2c.data.model.api.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityPdData {
    @SerializedName("cities")
    @Expose
    public List<Cities> cities;

    @SerializedName("district")
    @Expose
    public List<Districts> district;

    public List<Cities> getCities() {
        return cities;
    }

    public List<Districts> getDistrict() {
        return district;
    }
}
