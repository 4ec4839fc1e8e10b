package app.ui.barcode;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.bar_code_screen.BarCodeScannerActivity;
import in.gov.norbelix.negd.g2c.ui.base.bar_code_screen.BarCodeScannerViewModel;

public final class BarCodeScannerActivityMembersInjector implements MembersInjector<BarCodeScannerActivity> {

    /**
     * The field is assigned directly from another package, so BarCodeScannerActivity.viewModel
     * must stay public.
     */
    public static void injectViewModel(BarCodeScannerActivity instance,
            BarCodeScannerViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
