package app.profile.info.di;

import androidx.lifecycle.ViewModelProvider;

import f.a_2;

/**
 * Injects the ViewModel factory into the fragment.
 */
public final class ProfileGeneralInfoFragmentMembersInjector implements a_2<ProfileGeneralInfoFragment> {

    /**
     * This must run before createViewModel, which builds the ViewModel through viewModelFactory.
     */
    public static void injectViewModelFactory(ProfileGeneralInfoFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
