/*
 * Fills UploadedDocsFragment's viewModelFactory and adapter by writing its public fields directly.
 * injectMembers takes a value from each provider on every call, and the static methods set one
 * field each.
 */
package app.torvolin.uploaddocs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadedDocsFragment_MembersInjector implements MembersInjector<UploadedDocsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UploadedDocsAdapter> adapterProvider;

  public UploadedDocsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UploadedDocsAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(UploadedDocsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewModelFactory(UploadedDocsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Must happen before the fragment's createViewModel, which hands this factory to
    // ViewModelProvider.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(UploadedDocsFragment instance, UploadedDocsAdapter adapter) {
    instance.adapter = adapter;
  }
}
