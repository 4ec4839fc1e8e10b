/*
 * Fills a pre-login activity's fields with a view model, two list adapters and a fragment
 * injector. The constructor only stores the four providers, and nothing is built until
 * injectMembers runs. injectMembers then pulls one value from each provider and hands it to the
 * matching static setter, in a fixed order. Each setter writes straight into an activity field, so
 * it can also be called alone to set just that field.
 */
package app.prelogin;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginViewModel;

import app.dbt.model.CategoryAdapter;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service.ServiceAdapter;

import javax.inject.Provider;

public final class PreLoginActivityMembersInjector implements MembersInjector<PreLoginActivity> {
  private final Provider<PreLoginViewModel> viewModelProvider;

  private final Provider<ServiceAdapter> categoryAdapterProvider;

  private final Provider<CategoryAdapter> bannerAdapterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public PreLoginActivityMembersInjector(Provider<PreLoginViewModel> viewModelProvider,
      Provider<ServiceAdapter> categoryAdapterProvider, Provider<CategoryAdapter> bannerAdapterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.bannerAdapterProvider = bannerAdapterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(PreLoginActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectBannerAdapter(instance, bannerAdapterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectViewModel(PreLoginActivity instance, PreLoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The ServiceAdapter from categoryAdapterProvider goes into the activity's categoryAdapter
   * field.
   */
  public static void injectCategoryAdapter(PreLoginActivity instance, ServiceAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectBannerAdapter(PreLoginActivity instance, CategoryAdapter bannerAdapter) {
    // The CategoryAdapter from bannerAdapterProvider is stored in the field named serviceAdapter.
    instance.serviceAdapter = bannerAdapter;
  }

  public static void injectFragmentInjector(PreLoginActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
