/*
 * Creates a SiegmannEpubViewModel on each get call. It takes a DataManager and a SchedulerProvider
 * from its providers and passes them to EpubViewModelModule.provideViewModel. A null result makes
 * the call throw a NullPointerException with the message shown. The static proxy skips the
 * providers and takes a module and both dependencies as arguments, with the same null check.
 */
package ui.webview.epub.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.epub.SiegmannEpubViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class EpubViewModelFactory implements Factory<SiegmannEpubViewModel> {
    private final EpubViewModelModule module;

    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<SchedulerProvider> mSchedulerProvider;

    public EpubViewModelFactory(
            EpubViewModelModule module,
            Provider<DataManager> mDataManagerProvider,
            Provider<SchedulerProvider> mSchedulerProvider) {
        this.module = module;
        this.mDataManagerProvider = mDataManagerProvider;
        this.mSchedulerProvider = mSchedulerProvider;
    }

    @Override
    public SiegmannEpubViewModel get() {
        // The providers are called anew on every get, data manager first, before the module builds
        // the view model.
        return Preconditions.checkNotNull(
                module.provideViewModel(mDataManagerProvider.get(), mSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Proxies {@link EpubViewModelModule#provideViewModel(DataManager, SchedulerProvider)}.
     */
    public static SiegmannEpubViewModel proxyProvideViewModel(
            EpubViewModelModule instance, DataManager dataSource, SchedulerProvider sProv) {
        return Preconditions.checkNotNull(
                instance.provideViewModel(dataSource, sProv),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
