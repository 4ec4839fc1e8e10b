package app.profile.accountinfo;

import androidx.lifecycle.ViewModelProvider;

import f.a_2;

/**
 * Same package as the fragment. The factory field may be package-private but not private.
 */
public final class ProfileAccountInfoFragment_MembersInjector implements a_2<ProfileAccountInfoFragment> {
    public static void injectViewModelFactory(ProfileAccountInfoFragment instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
