/*
 * Supplies the ViewModelProvider.Factory that the notification fragment uses. get takes a view
 * model from its provider and lets AllNotificationModule wrap it in a SingleViewModelFactory, and
 * the static method adds the null check.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.ui.base.notification.notification_all.AllNotificationViewModel;

import javax.inject.Provider;

public final class AllNotificationModuleProvideFactory
        implements Factory<ViewModelProvider.Factory> {
    private final AllNotificationModule module;

    private final Provider<AllNotificationViewModel> viewModelProvider;

    public AllNotificationModuleProvideFactory(
            AllNotificationModule module,
            Provider<AllNotificationViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The view model is fetched before the module call because the factory wraps that existing
        // object. The fragment then gets its view model through this factory in createViewModel.
        return provideViewModelFactory(module, viewModelProvider.get());
    }

    /**
     * Static entry for the generated graph; a null factory from the module fails here with the
     * message below.
     */
    public static ViewModelProvider.Factory provideViewModelFactory(
            AllNotificationModule instance, AllNotificationViewModel viewModel) {
        return Preconditions.checkNotNull(
                instance.provideViewModelFactory(viewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
