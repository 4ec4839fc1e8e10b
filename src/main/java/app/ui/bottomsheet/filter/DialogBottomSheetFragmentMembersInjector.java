/*
 * Fills the viewModel and adapter fields of a DialogBottomSheetFragment from two providers.
 * injectMembers takes one instance from each provider and hands them to the static inject methods,
 * which assign the fragment's public fields directly.
 */
package app.ui.bottomsheet.filter;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet.DialogBottomSheetViewModel;

import javax.inject.Provider;

public final class DialogBottomSheetFragmentMembersInjector implements MembersInjector<DialogBottomSheetFragment> {
    private final Provider<DialogBottomSheetViewModel> viewModelProvider;

    private final Provider<DialogBottomSheetAdapter> adapterProvider;

    public DialogBottomSheetFragmentMembersInjector(Provider<DialogBottomSheetViewModel> viewModelProvider,
            Provider<DialogBottomSheetAdapter> adapterProvider) {
        this.viewModelProvider = viewModelProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(DialogBottomSheetFragment instance) {
        // Both providers are asked again on every call, so re-injecting the same fragment replaces
        // both fields. The view model is set before the adapter.
        injectViewModel(instance, viewModelProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    public static void injectViewModel(DialogBottomSheetFragment instance,
                                       DialogBottomSheetViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectAdapter(DialogBottomSheetFragment instance,
                                     DialogBottomSheetAdapter adapter) {
        instance.adapter = adapter;
    }
}
