/*
 * Fills CustomDialogFragment's viewModel field. injectMembers asks the provider for a view model
 * on each call and hands it to the static injectViewModel, which writes the fragment's public
 * field directly.
 */
package app.dialog.custom;

import in.gov.norbelix.negd.g2c.ui.base.dialog.CustomDialogViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomDialogMembersInjector implements MembersInjector<CustomDialogFragment> {
  private final Provider<CustomDialogViewModel> viewModelProvider;

  public CustomDialogMembersInjector(Provider<CustomDialogViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(CustomDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      CustomDialogFragment instance, CustomDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
