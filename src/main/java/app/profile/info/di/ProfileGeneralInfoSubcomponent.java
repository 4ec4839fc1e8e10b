/*
 * Declares the injector for the profile general-info fragment, with a Builder that creates one for
 * each fragment instance.
 */
package app.profile.info.di;

import dagger.android.AndroidInjector;

public interface ProfileGeneralInfoSubcomponent extends AndroidInjector<ProfileGeneralInfoFragment> {

    interface Builder extends AndroidInjector.Factory<ProfileGeneralInfoFragment> {

    }

}
