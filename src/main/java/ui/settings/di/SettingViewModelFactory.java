/*
 * Creates a SettingViewModel on each get call. It takes a DataManager and then a SchedulerProvider
 * from its providers and passes them to SettingModule.provideViewModel. If the module returns
 * null, the call throws a NullPointerException with the message shown instead of returning it. The
 * static proxy skips the providers and takes both dependencies as arguments, with the same null
 * check.
 */
package ui.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class SettingViewModelFactory implements Factory<SettingViewModel> {
    private final SettingModule module;

    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<SchedulerProvider> mSchedulerProvider;

    public SettingViewModelFactory(
            SettingModule module,
            Provider<DataManager> mDataManagerProvider,
            Provider<SchedulerProvider> mSchedulerProvider) {
        this.module = module;
        this.mDataManagerProvider = mDataManagerProvider;
        this.mSchedulerProvider = mSchedulerProvider;
    }

    @Override
    public SettingViewModel get() {
        // Both providers are asked again on every get, data manager first, so each call can
        // receive fresh dependencies if those providers are unscoped.
        return Preconditions.checkNotNull(
                module.provideViewModel(mDataManagerProvider.get(), mSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Proxies {@link SettingModule#provideViewModel(DataManager, SchedulerProvider)}.
     */
    public static SettingViewModel proxyProvideViewModel(
            SettingModule instance,
            DataManager mDataManager,
            SchedulerProvider mSchedulerProvider) {
        return Preconditions.checkNotNull(
                instance.provideViewModel(mDataManager, mSchedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
