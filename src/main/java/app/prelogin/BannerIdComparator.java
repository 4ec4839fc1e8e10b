/*
 * Orders banners by their id strings read as integers, highest id first.
 */
package app.prelogin;

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;

import java.util.Comparator;

public class BannerIdComparator implements Comparator<BannerData> {
    public BannerIdComparator() {
    }

    @Override
    public int compare(BannerData banner, BannerData banner2) {
        // The arguments are swapped, so ids "3" and "7" put "7" first; an id that is not a number
        // throws NumberFormatException.
        return Integer.compare(Integer.parseInt(banner2.getBannerId()),Integer.parseInt(banner.getBannerId()));
    }
}
