/*
 * Sets three fields of a CommonWebViewActivity from its providers. injectMembers assigns the view
 * model, then the router, then the fragment injector, asking each provider at that moment rather
 * than at construction. Each static proxy sets one of those fields from a value the caller
 * supplies. It can be used when a dependency is already built outside the providers.
 */
package ui.webview.di;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class CommonWebViewActivityMembersInjector implements MembersInjector<CommonWebViewActivity> {
    private final Provider<CommonWebViewModel> viewModelProvider;

    private final Provider<TypedCipher> routerProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    public CommonWebViewActivityMembersInjector(
            Provider<CommonWebViewModel> viewModelProvider,
            Provider<TypedCipher> routerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        this.viewModelProvider = viewModelProvider;
        this.routerProvider = routerProvider;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    @Override
    public void injectMembers(CommonWebViewActivity instance) {
        instance.viewModel = viewModelProvider.get();
        instance.router = routerProvider.get();
        // The fragment injector is set last; this class shows no dependency on that order.
        instance.androidInjector = androidInjectorProvider.get();
    }

    /**
     * Proxies {@link CommonWebViewActivity#viewModel}.
     */
    public static void proxyViewModel(
            CommonWebViewActivity instance, CommonWebViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Proxies {@link CommonWebViewActivity#router}.
     */
    public static void proxyRouter(CommonWebViewActivity instance, TypedCipher router) {
        instance.router = router;
    }

    /**
     * Proxies {@link CommonWebViewActivity#androidInjector}.
     */
    public static void proxyAndroidInjector(
            CommonWebViewActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
