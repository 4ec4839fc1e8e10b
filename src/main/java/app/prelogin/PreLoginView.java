/*
 * Methods a pre-login screen implements to show progress, banners, statistics and messages, and to
 * react to errors and retries.
 */
package app.prelogin;

import in.gov.norbelix.negd.g2c.data.model.api.get_stats.GetStatsResponse;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;

import java.util.List;

public interface PreLoginView {

    void showProgress();

    void showBanners(List<BannerData> banners);

    void showStats(GetStatsResponse getStatsResponse);

    void hideProgress();

    void showMessage(String message);

    void onError();

    void onRetry();

}
