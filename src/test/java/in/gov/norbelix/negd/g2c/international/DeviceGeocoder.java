package in.gov.norbelix.negd.g2c.international;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's geocoder: Robolectric's own answers only the Geocoder object that a test holds, and
 * the app makes its own. This one names, for any position, the place that the test's device is at.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    static Address place;

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        if (place != null && maxResults > 0) {
            found.add(place);
        }
        return found;
    }
}
