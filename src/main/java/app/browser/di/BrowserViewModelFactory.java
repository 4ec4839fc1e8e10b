/*
 * Supplies BrowserViewModel instances. get reads a DataManager and a SchedulerProvider from their
 * providers and passes them, with the held BrowserModule, to the static provideBrowserViewModel.
 * That method has the module build the view model and checks the result is not null before
 * returning it.
 */
package app.browser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class BrowserViewModelFactory implements Factory<BrowserViewModel> {
    private final BrowserModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public BrowserViewModelFactory(BrowserModule module, Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public BrowserViewModel get() {
        // Nothing is cached here, so every get reads both providers again and has the module build
        // a new view model.
        return provideBrowserViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
    }

    public static BrowserViewModel provideBrowserViewModel(BrowserModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        BrowserViewModel viewModel = module.provideBrowserViewModel(dataManager, schedulerProvider);
        // A null from provideBrowserViewModel is not allowed. The result goes through Preconditions.a first.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
