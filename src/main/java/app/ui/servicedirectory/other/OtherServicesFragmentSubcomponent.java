/*
 * Dagger-android injector for OtherServicesFragment, with a factory that builds one for a given
 * fragment instance.
 */
package app.ui.servicedirectory.other;

import dagger.android.AndroidInjector;

public interface OtherServicesFragmentSubcomponent extends AndroidInjector<OtherServicesFragment> {
    interface Factory extends AndroidInjector.Factory<OtherServicesFragment> {

    }
}
