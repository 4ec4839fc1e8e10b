package app.profile.accountinfo;

import dagger.android.AndroidInjector;

/**
 * Builder declares nothing of its own. Everything comes from AndroidInjector.a_2.
 */
public interface ProfileAccountInfoFragmentSubcomponent extends AndroidInjector<ProfileAccountInfoFragment> {
    interface Builder extends AndroidInjector.Factory<ProfileAccountInfoFragment> {
    }
}
