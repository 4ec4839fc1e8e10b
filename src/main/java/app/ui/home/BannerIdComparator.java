/*
 * Sorts banners highest numeric id first, reparsing both id strings on each comparison.
 */
package app.ui.home;

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;

import java.util.Comparator;

/**
 * Orders banners by descending numeric banner id.
 */
public class BannerIdComparator implements Comparator<BannerData> {

    public BannerIdComparator(HomeViewModel homeViewModel) {

    }

    @Override
    public int compare(BannerData o1, BannerData o2) {
        // Operands are swapped, so ids "7" and "12" put "12" first; a null or non-numeric id
        // throws NumberFormatException.
        return Integer.compare(
                Integer.parseInt(o2.getBannerId()),
                Integer.parseInt(o1.getBannerId()));
    }
}
