/*
 * Declares the injector that fills a PromotionNotificationFragment, with a nested factory type
 * that creates such injectors.
 */
package notification.promotions;

import dagger.android.AndroidInjector;

public interface PromotionFragmentSubcomponent extends AndroidInjector<PromotionNotificationFragment> {

    interface PromotionFragmentSubcomponentBuilder extends AndroidInjector.Factory<PromotionNotificationFragment> { }
}
