package notification.promotions;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import in.gov.norbelix.negd.g2c.ui.base.notification.notification_promotions.PromotionNotificationViewModel;

public final class PromotionModuleProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    /**
     * Static entry that delegates to the module; the factory wraps the view model passed in.
     */
    public static ViewModelProvider.Factory provideViewModelFactory(PromotionFragmentModule instance, PromotionNotificationViewModel viewModel) {
        ViewModelProvider.Factory factory = instance.provideViewModelFactory(viewModel);
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
