/*
 * Fills SessionActivity's viewModel and injector fields from two providers. The activity's code
 * that reads viewModel, or that injects its fragments through injector, depends on injectMembers
 * having run first.
 */
package app.session.nav;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.session_screen.SessionActivity;
import in.gov.norbelix.negd.g2c.ui.base.session_screen.SessionActivityViewModel;

import javax.inject.Provider;

public final class SessionActivity_MembersInjector implements MembersInjector<SessionActivity>{
  @Override
  public void injectMembers(SessionActivity instance) {
    // The view model is assigned before the fragment injector, and each value is taken fresh from
    // its provider on every injectMembers call.
    injectViewModel(instance, viewModelProvider.get());
    injectInjector(instance, injectorProvider.get());
  }

  private final Provider<SessionActivityViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public SessionActivity_MembersInjector(Provider<SessionActivityViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Static setters write the public fields directly, so an activity can be filled without building
   * an injector.
   */
  public static void injectViewModel(SessionActivity instance,
      SessionActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectInjector(SessionActivity instance,
      DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }
}
