/*
 * Fills a ServiceDirectoryActivity with its view model and the dispatching injector for fragments,
 * taking both from providers on each injectMembers call. The view model is set first, then the
 * injector. The static setters write the activity's fields directly, so those fields must stay
 * visible from this package.
 */
package ui.servicedirectory;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryViewModel;

import javax.inject.Provider;

public final class ServiceDirectoryActivityMembersInjector
                                                                            implements MembersInjector<ServiceDirectoryActivity> {
  private final Provider<ServiceDirectoryViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ServiceDirectoryActivityMembersInjector(
      Provider<ServiceDirectoryViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(ServiceDirectoryActivity instance) {
    // Each call asks the providers again, so a recreated activity gets whatever instances the
    // providers supply at that time.
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentInjectorProvider.get());
  }


    /**
     * There is no null check, so whatever the provider returned becomes serviceDirectoryViewModel.
     */
    public static void injectViewModel(ServiceDirectoryActivity instance, ServiceDirectoryViewModel vm) {
        instance.serviceDirectoryViewModel = vm;
    }

    public static void injectFragmentDispatchingAndroidInjector(ServiceDirectoryActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector ) {
        instance.fragmentInjector = fragmentInjector;
    }
}
