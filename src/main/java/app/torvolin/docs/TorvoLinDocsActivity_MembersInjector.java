/*
 * Assigns two fields of a TorvoLinDocsViewActivity from providers: the docs view model and the
 * fragment injector. injectMembers requests one value from each provider per call and passes it to
 * a static setter. The setter can also be called directly with a prepared value.
 */
package app.torvolin.docs;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.TorvoLinDocsViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.TorvoLinDocsViewModel;

import javax.inject.Provider;

public final class TorvoLinDocsActivity_MembersInjector implements MembersInjector<TorvoLinDocsViewActivity> {
  private final Provider<TorvoLinDocsViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public TorvoLinDocsActivity_MembersInjector(
      Provider<TorvoLinDocsViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(TorvoLinDocsViewActivity instance) {
    // The view model is set before the fragment injector, so if its provider throws, the injector
    // field stays unset.
    injectViewModel(instance, viewModelProvider.get());
    injectAndroidInjector(instance, fragmentInjectorProvider.get());
  }


  public static void injectViewModel(TorvoLinDocsViewActivity instance, TorvoLinDocsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAndroidInjector(TorvoLinDocsViewActivity instance,
                                           DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.fragmentInjector = androidInjector;
  }
}
