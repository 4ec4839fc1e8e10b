/*
 * Fills three fields of a ScannedDocumentsActivity: its view model, its list adapter and its
 * fragment injector. injectMembers calls get on each provider in that order and hands each result
 * to the matching static method, which assigns the field directly. The static methods can also be
 * called on their own to set one field with a caller-supplied value. When the adapter provider is
 * ScannedDocsAdapterFactory, each injection gives the activity a new adapter backed by a new empty
 * list.
 */
package app.scan.model;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.ScannedDocumentsActivity;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.ScannedDocumentsViewModel;

import javax.inject.Provider;

public final class ScannedDocumentsMembersInjector implements MembersInjector<ScannedDocumentsActivity> {
  private final Provider<ScannedDocumentsViewModel> viewModelProvider;

  private final Provider<ScannedDocsAdapter> adapterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ScannedDocumentsMembersInjector(
      Provider<ScannedDocumentsViewModel> viewModelProvider,
      Provider<ScannedDocsAdapter> adapterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(ScannedDocumentsActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    // Whether this returns a new or a shared adapter depends only on the provider. Injecting twice
    // can replace the adapter the activity already holds.
    injectAdapter(instance, adapterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectViewModel(ScannedDocumentsActivity instance, ScannedDocumentsViewModel viewModel) {
    instance.viewModel=viewModel;
  }

  public static void injectAdapter(ScannedDocumentsActivity instance, ScannedDocsAdapter adapter) {
    instance.listAdapter=adapter;
  }

  public static void injectFragmentInjector(ScannedDocumentsActivity instance, DispatchingAndroidInjector<Fragment> fragment) {
    instance.fragmentInjector=fragment;
  }
}
