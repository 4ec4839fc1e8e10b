/*
 * Injects a LoginActivity by pulling one value from each of three providers and assigning it
 * straight to the activity's view model, fragment injector and permissionHelper fields; the static
 * setters let a single field be set without providers.
 */
package app.ui.login;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

/**
 * Sets the view model, the fragment injector and the TypedCipher directly on LoginActivity's
 * public fields.
 */
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Despite its name, this provider supplies the TypedCipher that ends up in the activity's
   * permissionHelper field.
   */
  private final Provider<TypedCipher> permissionHelperProvider;

  public LoginActivityMembersInjector(
      Provider<LoginViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TypedCipher> permissionHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  /**
   * Calls get() on each provider once per injection, in the order view model, fragment injector,
   * cipher. Nothing is checked for null, so a null from a provider lands in the field as it is.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(LoginActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPermissionHelper(LoginActivity instance, TypedCipher permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
