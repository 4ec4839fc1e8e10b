package app.ui.bottomsheet.filter;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet.DialogBottomSheetViewModel;

public final class DialogBottomSheetFragmentMembersInjector implements MembersInjector<DialogBottomSheetFragment> {

    public static void injectViewModel(DialogBottomSheetFragment instance,
                                       DialogBottomSheetViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectAdapter(DialogBottomSheetFragment instance,
                                     DialogBottomSheetAdapter adapter) {
        instance.adapter = adapter;
    }
}
