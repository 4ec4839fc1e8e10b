package app.accountrecovery.changemobile;

public interface ChangeMobileNavigator {

    void onSuccess();

    /**
     * Order is old number, new number, mpin. All three are Strings, so swapped arguments still
     * compile.
     */
    void onMobileSubmitted(String oldMobile, String newMobile, String mpin);

    void onError();
}
