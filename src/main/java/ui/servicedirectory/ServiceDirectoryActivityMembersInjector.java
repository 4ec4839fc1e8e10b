package ui.servicedirectory;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryViewModel;

/**
 * Field injector for ServiceDirectoryActivity; each static method writes one injected field
 * directly.
 */
public final class ServiceDirectoryActivityMembersInjector
                                                                            implements MembersInjector<ServiceDirectoryActivity> {

    public static void injectViewModel(ServiceDirectoryActivity instance, ServiceDirectoryViewModel vm) {
        instance.viewModel = vm;
    }

    /**
     * The injector is stored in fragmentInjector, not in a field named after this method.
     */
    public static void injectFragmentDispatchingAndroidInjector(ServiceDirectoryActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector ) {
        instance.fragmentInjector = fragmentInjector;
    }
}
