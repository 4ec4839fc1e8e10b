package app.ui.servicedirectory.other;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import ui.servicedirectory.adapter.ServiceDirectoryAdapter;

/**
 * Writes the injected factory and adapter straight into the fragment; both must be set before
 * createViewModel and onViewCreated.
 */
public final class OtherServicesFragmentMembersInjector
                                                                            implements MembersInjector<OtherServicesFragment> {

    public static void injectViewModelFactory(OtherServicesFragment instance, ViewModelProvider.Factory providerFactory) {
        instance.viewModelFactory = providerFactory;
    }
    public static void injectAdapter(OtherServicesFragment instance, ServiceDirectoryAdapter adapter) {
        instance.adapter = adapter;
    }

}
