package notification.promotions;

import f.b.b_2;

/**
 * Injection type for PromotionNotificationFragment; the nested builder is typed on the same
 * fragment.
 */
public interface PromotionFragmentSubcomponent extends b_2<PromotionNotificationFragment> {

    interface PromotionFragmentSubcomponentBuilder extends b_2.a_2<PromotionNotificationFragment> { }
}
