package app.ui.filter;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetViewModel;

/**
 * Fields are written directly. a(...) uses viewModel and adapter without null checks, so both must
 * be set before it runs.
 */
public final class BottomSheetFragmentMembersInjector implements MembersInjector<BottomSheetFragment> {

    public static void injectViewModel(BottomSheetFragment instance, BottomSheetViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectAdapter(BottomSheetFragment instance,
            BottomSheetItemAdapter adapter) {
        instance.adapter = adapter;
    }
}
