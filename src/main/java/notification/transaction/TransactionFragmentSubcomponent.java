package notification.transaction;

import f.b.b_2;

/**
 * Injection type for TransactionNotificationFragment; the nested builder is typed on the same
 * fragment.
 */
public interface TransactionFragmentSubcomponent extends b_2<TransactionNotificationFragment> {

    interface TransactionFragmentSubcomponentBuilder extends b_2.a_2<TransactionNotificationFragment> { }
}
