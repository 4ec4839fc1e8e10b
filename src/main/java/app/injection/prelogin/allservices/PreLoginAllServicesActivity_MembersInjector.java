/*
 * Fills four fields of a PreLoginAllServicesActivity from four providers held since construction.
 * injectMembers reads each provider once and passes the value to a matching static setter, in a
 * fixed order: view model, fragment injector, service adapter, then the TypedCipher. Each setter
 * only assigns the activity field, with no null check, so whatever a provider returns, null
 * included, ends up in the field.
 */
package app.injection.prelogin.allservices;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.pre_login.pre_all_services.PreLoginAllServicesActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.pre_all_services.PreLoginAllServicesViewModel;

import app.allservices.adapter.ServiceListAdapter;
import app.util.TypedCipher;

import javax.inject.Provider;

public final class PreLoginAllServicesActivity_MembersInjector implements MembersInjector<PreLoginAllServicesActivity> {
    private final Provider<PreLoginAllServicesViewModel> viewModelProvider;

    /**
     * Supplies the DispatchingAndroidInjector that the activity keeps for injecting its fragments.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ServiceListAdapter> adapterProvider;

    /**
     * Supplies the TypedCipher; the field and setter say preferences, but the value is stored in
     * the activity's serviceHelper field.
     */
    private final Provider<TypedCipher> preferencesProvider;

    public PreLoginAllServicesActivity_MembersInjector(Provider<PreLoginAllServicesViewModel> viewModelProvider,
                                                       Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                                       Provider<ServiceListAdapter> adapterProvider,
                                                       Provider<TypedCipher> preferencesProvider) {
        this.viewModelProvider = viewModelProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.adapterProvider = adapterProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(PreLoginAllServicesActivity instance) {
        injectViewModel(instance, viewModelProvider.get());
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectPreferences(instance, preferencesProvider.get());
    }

    public static void injectViewModel(PreLoginAllServicesActivity instance, PreLoginAllServicesViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectFragmentInjector(PreLoginAllServicesActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectAdapter(PreLoginAllServicesActivity instance, ServiceListAdapter serviceAdapter) {
        instance.serviceAdapter = serviceAdapter;
    }

    /**
     * Writes serviceHelper, not a field named preferences, so renaming that activity field means
     * updating this setter.
     */
    public static void injectPreferences(PreLoginAllServicesActivity instance, TypedCipher serviceHelper) {
        instance.serviceHelper = serviceHelper;
    }
}
