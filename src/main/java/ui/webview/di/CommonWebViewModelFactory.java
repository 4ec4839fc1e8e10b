/*
 * Creates a CommonWebViewModel on each get call. It pulls a DataManager and a SchedulerProvider
 * from its providers and passes them to CommonWebViewModule.provideViewModel. A null result makes
 * the call throw a NullPointerException with the message shown. The static proxy does the same
 * with a module and both dependencies given as arguments.
 */
package ui.webview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class CommonWebViewModelFactory implements Factory<CommonWebViewModel> {
    private final CommonWebViewModule module;

    private final Provider<DataManager> mDataSourceLocalProvider;

    private final Provider<SchedulerProvider> mSchedulerProvider;

    public CommonWebViewModelFactory(
            CommonWebViewModule module,
            Provider<DataManager> mDataSourceLocalProvider,
            Provider<SchedulerProvider> mSchedulerProvider) {
        this.module = module;
        this.mDataSourceLocalProvider = mDataSourceLocalProvider;
        this.mSchedulerProvider = mSchedulerProvider;
    }

    @Override
    public CommonWebViewModel get() {
        // Both providers are called on every get, so scoping decides whether the view model shares
        // its dependencies with other objects.
        return Preconditions.checkNotNull(
                module.provideViewModel(
                        mDataSourceLocalProvider.get(), mSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Proxies {@link CommonWebViewModule#provideViewModel(DataManager, SchedulerProvider)}.
     */
    public static CommonWebViewModel proxyProvideViewModel(
            CommonWebViewModule instance, DataManager dataSource, SchedulerProvider sProv) {
        return Preconditions.checkNotNull(
                instance.provideViewModel(dataSource, sProv),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
