package app.profile.accountinfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Same package as the fragment. The factory field may be package-private but not private.
 */
public final class ProfileAccountInfoFragment_MembersInjector implements MembersInjector<ProfileAccountInfoFragment> {
    public static void injectViewModelFactory(ProfileAccountInfoFragment instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
