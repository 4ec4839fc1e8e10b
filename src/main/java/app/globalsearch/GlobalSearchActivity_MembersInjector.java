package app.globalsearch;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchActivity;
import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchViewModel;

@SuppressWarnings("unchecked")
public final class GlobalSearchActivity_MembersInjector implements MembersInjector<GlobalSearchActivity> {

  /**
   * Assigns the view model straight to the activity's field.
   */
  public static void injectViewModel(GlobalSearchActivity instance, GlobalSearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
