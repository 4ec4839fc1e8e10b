/*
 * Fills the viewModel and adapter fields of a BottomSheetFragment. injectMembers takes one
 * instance from each provider and passes them to the static methods, which assign the fragment's
 * public fields directly.
 */
package app.ui.filter;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetViewModel;

import javax.inject.Provider;

public final class BottomSheetFragmentMembersInjector implements MembersInjector<BottomSheetFragment> {
    private final Provider<BottomSheetViewModel> viewModelProvider;

    private final Provider<BottomSheetItemAdapter> adapterProvider;

    public BottomSheetFragmentMembersInjector(Provider<BottomSheetViewModel> viewModelProvider,
            Provider<BottomSheetItemAdapter> adapterProvider) {
        this.viewModelProvider = viewModelProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(BottomSheetFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
        // Each call asks both providers again, so a repeated injection replaces both fields.
        injectAdapter(instance, adapterProvider.get());
    }

    public static void injectViewModel(BottomSheetFragment instance, BottomSheetViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectAdapter(BottomSheetFragment instance,
            BottomSheetItemAdapter adapter) {
        instance.adapter = adapter;
    }
}
