/*
 * Injects a DaldeNorActivity's fields. injectMembers fetches a DaldeNorViewModel and a TypedCipher
 * from its providers and hands each to a static setter that assigns it straight to the activity,
 * viewModel first and loadingDialog second. The setters write the fields directly, so those fields
 * cannot be private.
 */
package app.daldenor;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.forget_mpin.DaldeNorActivity;
import in.gov.norbelix.negd.g2c.ui.base.forget_mpin.DaldeNorViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaldeNorActivity_MembersInjector implements MembersInjector<DaldeNorActivity> {
  private final Provider<DaldeNorViewModel> viewModelProvider;

  private final Provider<TypedCipher> helperProvider;

  public DaldeNorActivity_MembersInjector(Provider<DaldeNorViewModel> viewModelProvider, Provider<TypedCipher> helperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(DaldeNorActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    // The TypedCipher from helperProvider is stored in the activity's loadingDialog field.
    injectViewModelFactory(instance, helperProvider.get());
  }


  public static void injectViewModel(DaldeNorActivity instance, DaldeNorViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(DaldeNorActivity instance, TypedCipher viewModelFactory) {
    instance.loadingDialog = viewModelFactory;
  }
}
