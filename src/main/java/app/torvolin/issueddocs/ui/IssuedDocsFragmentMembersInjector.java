/*
 * Fills an IssuedDocsFragment's viewModelFactory and adapter fields from their providers. Each
 * injectMembers call fetches new values from both providers. The fields are written directly, so
 * they must stay visible to this class.
 */
package app.torvolin.issueddocs.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssuedDocsFragmentMembersInjector implements MembersInjector<IssuedDocsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IssuedDocsAdapter> adapterProvider;

  public IssuedDocsFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IssuedDocsAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(IssuedDocsFragment instance) {
    // Both fields must be set before the fragment's onCreate runs: createViewModel needs the
    // factory, and onCreate needs the adapter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

    public static void injectViewModelFactory(IssuedDocsFragment instance, ViewModelProvider.Factory ViewModelFactory) {
        instance.viewModelFactory = ViewModelFactory;
    }

    public static void injectAdapter(IssuedDocsFragment instance, IssuedDocsAdapter adapter) {
        instance.adapter = adapter;
    }
}
