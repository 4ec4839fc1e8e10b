package app.daldenor;

import in.gov.norbelix.negd.g2c.data.model.api.country_enable.CountryEnableResponseAll;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;

/**
 * Callbacks for the DaldeNor screen: progress, country list, registration result, navigation to
 * login and messages.
 */
public interface DaldeNorView {

    void showProgress();

    void hideProgress();
    void showLoading5();

    void onCountriesLoaded(CountryEnableResponseAll response);

    void navigateToLogin();

    void onRegistered(RegisterResponse response);

    void showMessage(String message);

}
