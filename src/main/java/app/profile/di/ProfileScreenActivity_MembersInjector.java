package app.profile.di;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenViewModel;

/**
 * Static setters for the profile activity's fields.
 */
public final class ProfileScreenActivity_MembersInjector implements MembersInjector<ProfileScreenActivity> {
    public static void injectViewModel(ProfileScreenActivity instance, ProfileScreenViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectFragmentInjector(ProfileScreenActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
