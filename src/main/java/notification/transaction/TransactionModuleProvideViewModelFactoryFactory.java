/*
 * Supplies the ViewModelProvider.Factory used by the transactions fragment. get first obtains a
 * view model from viewModelProvider, then hands it to the module, which builds the factory around
 * that one instance. A null factory is rejected with a NullPointerException.
 */
package notification.transaction;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.ui.base.notification.notification_transaction.TransactionNotificationViewModel;

import javax.inject.Provider;

public final class TransactionModuleProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final TransactionModule module;

    private final Provider<TransactionNotificationViewModel> viewModelProvider;

    public TransactionModuleProvideViewModelFactoryFactory(
            TransactionModule module,
            Provider<TransactionNotificationViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // viewModelProvider is asked on each call, so two factories taken from here are built
        // around different view models whenever that provider returns a new one each time.
        return provideViewModelFactory(module, viewModelProvider.get());
    }

    public static ViewModelProvider.Factory provideViewModelFactory(TransactionModule instance, TransactionNotificationViewModel viewModel) {
        ViewModelProvider.Factory factory = instance.provideViewModelFactory(viewModel);
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
