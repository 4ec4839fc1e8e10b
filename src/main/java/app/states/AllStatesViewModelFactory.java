package app.states;

import f.c.c;
import f.c.e_2;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesViewModel;

import app.portal.citizen.mobile.client.util.rx.SchedulerProvider;

public final class AllStatesViewModelFactory implements c<AllStatesViewModel> {

  /**
   * The module must not return a null view model; the message passed to e_2.a states that rule.
   */
  public static AllStatesViewModel proxyProvideViewModel(
      AllStatesModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    AllStatesViewModel viewModel = instance.createViewModel(dataManager, schedulerProvider);
    e_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
