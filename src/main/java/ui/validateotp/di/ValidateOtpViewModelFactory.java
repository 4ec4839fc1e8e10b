/*
 * Creates a CommonValidateOtpViewModel on each get call. It pulls a DataManager and a
 * SchedulerProvider from its providers and passes them to ValidateOtpModule.provideViewModel,
 * which constructs a new view model. A null result makes the call throw a NullPointerException
 * with the message shown. The static proxy takes a module and both dependencies directly and
 * applies the same null check.
 */
package ui.validateotp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class ValidateOtpViewModelFactory implements Factory<CommonValidateOtpViewModel> {
    private final ValidateOtpModule module;

    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<SchedulerProvider> mSchedulerProvider;

    public ValidateOtpViewModelFactory(ValidateOtpModule module,
                                       Provider<DataManager> mDataManagerProvider,
                                       Provider<SchedulerProvider> mSchedulerProvider) {
        this.module = module;
        this.mDataManagerProvider = mDataManagerProvider;
        this.mSchedulerProvider = mSchedulerProvider;
    }

    @Override
    public CommonValidateOtpViewModel get() {
        // The providers are called on every get, data manager before scheduler, so the module
        // receives whatever they return at that moment.
        return Preconditions.checkNotNull(
                module.provideViewModel(mDataManagerProvider.get(), mSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Proxies {@link ValidateOtpModule#provideViewModel(DataManager, SchedulerProvider)}.
     */
    public static CommonValidateOtpViewModel proxyProvideViewModel(
            ValidateOtpModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(
                instance.provideViewModel(dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
