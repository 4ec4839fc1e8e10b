/*
 * Fills two fields of a SideMenuActivity: the view model, and a TypedCipher value stored in
 * sideMenuBinding. injectMembers calls get on each provider per injection, view model first. The
 * static methods let other code assign the same fields directly with values it already holds.
 */
package app.sidemenu.di;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class SideMenuActivityMembersInjector implements MembersInjector<SideMenuActivity> {

  public static void injectViewModel(SideMenuActivity instance, SideMenuViewModel viewModel) {
    instance.sideMenuViewModel = viewModel;
  }

  public static void injectHelper(SideMenuActivity instance, TypedCipher sideMenuHelper) {
    // The TypedCipher argument lands in the field named sideMenuBinding.
    instance.sideMenuBinding = sideMenuHelper;
  }

  private final Provider<SideMenuViewModel> viewModelProvider;

  private final Provider<TypedCipher> helperProvider1;

  public SideMenuActivityMembersInjector(Provider<SideMenuViewModel> viewModelProvider, Provider<TypedCipher> helperProvider1) {
    this.viewModelProvider = viewModelProvider;
    this.helperProvider1 = helperProvider1;
  }

  @Override
  public void injectMembers(SideMenuActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectHelper(instance, helperProvider1.get());
  }
}
