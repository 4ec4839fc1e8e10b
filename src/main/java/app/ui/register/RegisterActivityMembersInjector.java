/*
 * Fills two fields of a RegisterActivity. injectMembers takes a view model and a TypedCipher from
 * the providers given at construction and passes them to static methods that assign the activity's
 * fields directly.
 */
package app.ui.register;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterActivity;
import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterViewModel> viewModelProvider;

  private final Provider<TypedCipher> helperProvider;

  public RegisterActivityMembersInjector(Provider<RegisterViewModel> viewModelProvider, Provider<TypedCipher> helperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    // The view model is set first, then the TypedCipher; both providers are asked again on each
    // call.
    injectPreferenceHelper(instance, helperProvider.get());
  }


    public static void injectViewModel(RegisterActivity instance, RegisterViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectPreferenceHelper(RegisterActivity instance,
            TypedCipher preferenceHelper) {
        // The TypedCipher is stored in the activity's layoutHelper field.
        instance.layoutHelper = preferenceHelper;
    }
}
