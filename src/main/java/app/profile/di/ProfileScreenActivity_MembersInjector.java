/*
 * Fills two fields of a ProfileScreenActivity. injectMembers reads the view-model provider and
 * then the fragment-injector provider, once each, and passes each value to a static setter. Each
 * setter assigns the matching activity field directly, with no null check. The static setters can
 * also be called on their own with values already in hand.
 */
package app.profile.di;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenViewModel;

import javax.inject.Provider;

public final class ProfileScreenActivity_MembersInjector implements MembersInjector<ProfileScreenActivity> {
  private final Provider<ProfileScreenViewModel> viewModelProvider;

  /**
   * Holds the DispatchingAndroidInjector that the activity stores for injecting its fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ProfileScreenActivity_MembersInjector(
      Provider<ProfileScreenViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(ProfileScreenActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

    public static void injectViewModel(ProfileScreenActivity instance, ProfileScreenViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectFragmentInjector(ProfileScreenActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
