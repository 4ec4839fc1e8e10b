package app.prelogin;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginViewModel;

import app.dbt.model.CategoryAdapter;
import j.a.a.a.a.g.a.o0.g3.service.ServiceAdapter;

/**
 * Field names and types cross over: the ServiceAdapter goes to categoryAdapter and the
 * CategoryAdapter goes to serviceAdapter.
 */
public final class PreLoginActivityMembersInjector implements MembersInjector<PreLoginActivity> {

  public static void injectViewModel(PreLoginActivity instance, PreLoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The parameter is typed ServiceAdapter despite the name, matching
   * PreLoginModule.createCategoryAdapter.
   */
  public static void injectCategoryAdapter(PreLoginActivity instance, ServiceAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectBannerAdapter(PreLoginActivity instance, CategoryAdapter bannerAdapter) {
    instance.serviceAdapter = bannerAdapter;
  }

  public static void injectFragmentInjector(PreLoginActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
