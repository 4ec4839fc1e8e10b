/*
 * Callbacks for splash data ready, network error, retry and finish.
 */
package app.splash;

import com.androidnetworking.error.ANError;

public interface SplashNavigator {

    void onDataReady();

    void onError(ANError anError);

    void onRetry();

    void onSplashFinished();
}
