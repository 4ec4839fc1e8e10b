/*
 * Injects a DigiFolderActivity by taking one view model and one adapter from their providers and
 * writing them into the activity's viewModel and adapter fields. Each injectMembers call asks both
 * providers again, so this class keeps no instance of its own between activities.
 */
package app.torvolin.folderdocs.di;

import dagger.MembersInjector;

import app.torvolin.uploaddocs.UploadedDocsAdapter;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs.DigiFolderActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.folder_docs.DigiFolderViewModel;

import javax.inject.Provider;

public final class DigiFolderActivityMembersInjector implements MembersInjector<DigiFolderActivity> {
  private final Provider<DigiFolderViewModel> viewModelProvider;

  private final Provider<UploadedDocsAdapter> adapterProvider;

  public DigiFolderActivityMembersInjector(
      Provider<DigiFolderViewModel> viewModelProvider,
      Provider<UploadedDocsAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(DigiFolderActivity instance) {
    // Both values are fetched and assigned on every call. The activity has both fields set once
    // this method returns.
    injectViewModel(instance, viewModelProvider.get());
    injectDocumentList(instance, adapterProvider.get());
  }

    /**
     * The method is static and writes the field directly. The activity lives in another package,
     * so its viewModel field must stay public for this assignment to compile.
     */
    public static void injectViewModel(DigiFolderActivity instance, DigiFolderViewModel DigiFolderViewModel) {
        instance.viewModel = DigiFolderViewModel;
    }

    /**
     * Stores the given adapter in the activity's adapter field. The same public-field requirement
     * applies.
     */
    public static void injectDocumentList(DigiFolderActivity instance, UploadedDocsAdapter adapter) {
        instance.adapter = adapter;
    }
}
