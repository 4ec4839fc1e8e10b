/*
 * Injects a SiegmannEpubActivity by setting its siegmannEpubViewModel field. injectMembers asks
 * the provider at call time, while the static proxy assigns a view model the caller already has.
 */
package ui.webview.epub.di;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.epub.SiegmannEpubActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.epub.SiegmannEpubViewModel;

import javax.inject.Provider;

public final class EpubActivityMembersInjector implements MembersInjector<SiegmannEpubActivity> {
    private final Provider<SiegmannEpubViewModel> viewModelProvider;

    public EpubActivityMembersInjector(Provider<SiegmannEpubViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(SiegmannEpubActivity instance) {
        instance.siegmannEpubViewModel = viewModelProvider.get();
    }

    /**
     * Proxies {@link SiegmannEpubActivity#viewModel}.
     */
    public static void proxyViewModel(
            SiegmannEpubActivity instance, SiegmannEpubViewModel viewModel) {
        instance.siegmannEpubViewModel = viewModel;
    }
}
