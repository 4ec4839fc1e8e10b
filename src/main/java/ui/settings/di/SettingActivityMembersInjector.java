/*
 * Fills the injectable fields of a SettingActivity. injectMembers asks each of four providers for
 * a value and assigns the fragment injector, the view model, the adapter and the router, in that
 * order. The providers are only stored at construction and are first called when injectMembers
 * runs. Each call asks them again; whether they return new or shared objects depends on their
 * scope. The static proxy methods each set a single field from a value the caller already holds.
 */
package ui.settings.di;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.settings.SettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingViewModel;

import app.util.TypedCipher;
import ui.settings.adapter.SettingAdapter;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    private final Provider<SettingViewModel> viewModelProvider;

    private final Provider<SettingAdapter> adapterProvider;

    private final Provider<TypedCipher> routerProvider;

    public SettingActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
            Provider<SettingViewModel> viewModelProvider,
            Provider<SettingAdapter> adapterProvider,
            Provider<TypedCipher> routerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
        this.adapterProvider = adapterProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        instance.androidInjector = androidInjectorProvider.get();
        instance.viewModel = viewModelProvider.get();
        instance.adapter = adapterProvider.get();
        // The router field receives a TypedCipher from the provider held as routerProvider.
        instance.router = routerProvider.get();
    }

    /**
     * Proxies {@link SettingActivity#androidInjector}.
     */
    public static void proxyAndroidInjector(
            SettingActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    /**
     * Proxies {@link SettingActivity#viewModel}.
     */
    public static void proxyViewModel(SettingActivity instance, SettingViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Proxies {@link SettingActivity#adapter}.
     */
    public static void proxyAdapter(SettingActivity instance, SettingAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Proxies {@link SettingActivity#router}.
     */
    public static void proxyRouter(SettingActivity instance, TypedCipher router) {
        instance.router = router;
    }
}
