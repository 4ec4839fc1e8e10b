/*
 * Three hooks with no arguments, for showing and hiding progress and for reporting an error
 * without details.
 */
package app.injection.prelogin.allservices;

public interface PreLoginAllServicesView {

    void showProgress();

    void hideProgress();

    void showError();

}
