/*
 * Declares the injector that fills a TransactionNotificationFragment, with a nested factory type
 * that creates such injectors.
 */
package notification.transaction;

import dagger.android.AndroidInjector;

public interface TransactionFragmentSubcomponent extends AndroidInjector<TransactionNotificationFragment> {

    interface TransactionFragmentSubcomponentBuilder extends AndroidInjector.Factory<TransactionNotificationFragment> { }
}
