/*
 * Fills an all-states activity's view model, adapter and helper fields, each from its own
 * provider. The providers are stored at construction and only queried when injectMembers runs.
 * injectMembers calls the three static setters in a fixed order, and each setter can also be used
 * alone to write one field.
 */
package app.states;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesViewModel;

import app.state.model.AllStatesAdapter;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class AllStatesActivityMembersInjector implements MembersInjector<AllStatesActivity> {
  private final Provider<AllStatesViewModel> viewModelProvider;

  private final Provider<AllStatesAdapter> adapterProvider;

  private final Provider<TypedCipher> helperProvider;

  public AllStatesActivityMembersInjector(Provider<AllStatesViewModel> viewModelProvider,
      Provider<AllStatesAdapter> adapterProvider, Provider<TypedCipher> helperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(AllStatesActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectViewModel(AllStatesActivity instance, AllStatesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(AllStatesActivity instance, AllStatesAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The TypedCipher is stored in the activity field named stateSelectionHelper.
   */
  public static void injectHelper(AllStatesActivity instance, TypedCipher helper) {
    instance.stateSelectionHelper = helper;
  }
}
