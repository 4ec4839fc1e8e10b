/*
 * Dagger subcomponent that injects an AllNotificationFragment, with a factory that builds it.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.fragment;

import dagger.android.AndroidInjector;

public interface AllNotificationFragmentSubcomponent extends AndroidInjector<AllNotificationFragment> {

    interface Factory extends AndroidInjector.Factory<AllNotificationFragment> {
    }
}
