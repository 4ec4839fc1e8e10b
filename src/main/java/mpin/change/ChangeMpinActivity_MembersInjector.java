/*
 * Fills a ChangeMpinActivity's view model and its DispatchingAndroidInjector for fragments from
 * two providers. injectMembers assigns the view model first, then the fragment injector. Each
 * static helper writes only one field, so it can also be called on its own. The dispatching
 * injector is the Dagger Android object the activity can hand out to inject its fragments.
 */
package mpin.change;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.change_mpin.ChangeMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.change_mpin.ChangeMpinViewModel;

import javax.inject.Provider;

public final class ChangeMpinActivity_MembersInjector implements MembersInjector<ChangeMpinActivity> {
  private final Provider<ChangeMpinViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ChangeMpinActivity_MembersInjector(
      Provider<ChangeMpinViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(ChangeMpinActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    // The provider is resolved at injection time, so the activity gets whatever dispatching
    // injector the provider holds at that moment.
    injectAndroidInjector(instance, fragmentInjectorProvider.get());
  }


  public static void injectViewModel(ChangeMpinActivity instance, ChangeMpinViewModel viewModel) {  
    instance.viewModel = viewModel;
  }

  public static void injectAndroidInjector(ChangeMpinActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {  
    instance.fragmentInjector = fragmentInjector;
  }
}
