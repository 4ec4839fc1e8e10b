/*
 * Callback contract through which home-screen items report taps, long presses, shares and
 * favourite toggles on services, banners and categories to one implementing handler.
 */
package app.ui.home;

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.namevalue.NameValueItem;

public interface HomeItemListener {

    void onServiceItemEvent(NameValueItem nameValueItem);

    /**
     * Besides the record, passes the item's list position and a separate name string.
     */
    void onServiceClicked(ServiceData serviceData, int position, String serviceName);

    void onServiceShared(ServiceData serviceData);

    void onBannerClicked(BannerData bannerData);

    void onCategoryClicked(CategoryData categoryItemData);

    void onCategoryLongPressed(CategoryData categoryData);

    void onServiceFavouriteToggled(ServiceData serviceData);

}
