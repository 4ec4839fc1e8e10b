/*
 * Dagger members injector for SelectAccountRecovery: each injectMembers call takes one view model
 * from the provider and hands it to the static injectViewModel for assignment.
 */
package app.ui.recovery.select;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.SelectAccountRecovery;
import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.SelectAccountRecoveryViewModel;

import javax.inject.Provider;

/**
 * This will perform the injection into the {@link SelectAccountRecovery#viewModel}
 * using field injection.
 */
public final class SelectAccountRecovery_MembersInjector implements MembersInjector<SelectAccountRecovery> {
  private final Provider<SelectAccountRecoveryViewModel> viewModelProvider;

  public SelectAccountRecovery_MembersInjector(Provider<SelectAccountRecoveryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(SelectAccountRecovery instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SelectAccountRecovery instance,
                                     SelectAccountRecoveryViewModel viewModel) {
    // Written from another package, so SelectAccountRecovery must expose viewModel as a public,
    // non-final field; calling this again replaces the previous view model.
    instance.viewModel = viewModel;
  }
}
