/*
 * Dagger injector contract for UmangServicesFragment, with a nested Builder that acts as its
 * factory.
 */
package app.directory.sort;

import dagger.android.AndroidInjector;

public interface UmangServicesFragmentComponent extends AndroidInjector<UmangServicesFragment> {
    interface Builder extends AndroidInjector.Factory<UmangServicesFragment> {
    }
}
