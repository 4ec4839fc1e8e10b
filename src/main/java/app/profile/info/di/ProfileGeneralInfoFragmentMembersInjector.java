package app.profile.info.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Injects the ViewModel factory into the fragment.
 */
public final class ProfileGeneralInfoFragmentMembersInjector implements MembersInjector<ProfileGeneralInfoFragment> {

    /**
     * This must run before createViewModel, which builds the ViewModel through viewModelFactory.
     */
    public static void injectViewModelFactory(ProfileGeneralInfoFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
