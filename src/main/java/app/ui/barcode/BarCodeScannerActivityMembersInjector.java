/*
 * Sets the viewModel field of a BarCodeScannerActivity. injectMembers takes one view model from
 * the provider given at construction and passes it to the static injectViewModel, which assigns
 * the activity's field directly.
 */
package app.ui.barcode;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.bar_code_screen.BarCodeScannerActivity;
import in.gov.norbelix.negd.g2c.ui.base.bar_code_screen.BarCodeScannerViewModel;

import javax.inject.Provider;

public final class BarCodeScannerActivityMembersInjector implements MembersInjector<BarCodeScannerActivity> {
    private final Provider<BarCodeScannerViewModel> viewModelProvider;

    public BarCodeScannerActivityMembersInjector(Provider<BarCodeScannerViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(BarCodeScannerActivity instance) {
        // The provider is asked again on every injection, so injecting the same activity twice
        // replaces its view model.
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(BarCodeScannerActivity instance,
            BarCodeScannerViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
