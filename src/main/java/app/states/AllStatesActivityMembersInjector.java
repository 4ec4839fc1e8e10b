package app.states;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesViewModel;

import app.state.model.AllStatesAdapter;

import app.util.TypedCipher;

/**
 * Fields are written directly, so viewModel, adapter and stateSelectionHelper must stay reachable
 * from this package.
 */
public final class AllStatesActivityMembersInjector implements MembersInjector<AllStatesActivity> {

  public static void injectViewModel(AllStatesActivity instance, AllStatesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(AllStatesActivity instance, AllStatesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectHelper(AllStatesActivity instance, TypedCipher helper) {
    instance.stateSelectionHelper = helper;
  }
}
