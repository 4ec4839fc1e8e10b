package app.ui.filter;

import app.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetViewModel;

public final class BottomSheetViewModelProvider implements Factory<BottomSheetViewModel> {

    public static BottomSheetViewModel provideViewModel(BottomSheetModule instance,
            DataManager dataManager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(instance.provideViewModel(dataManager,schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
