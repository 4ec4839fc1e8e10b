/*
 * Fills a SelectLanguageActivity's view model and adapter fields, in that order, from two
 * providers. Each injectMembers call takes a new value from each provider. The static setters can
 * also be used on their own.
 */
package app.language.di;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.language.SelectLanguageActivity;
import in.gov.norbelix.negd.g2c.ui.base.language.SelectLanguageViewModel;

import app.language.adapter.LanguageAdapter;

import javax.inject.Provider;

public final class SelectLanguageMembersInjector implements MembersInjector<SelectLanguageActivity> {
  private final Provider<SelectLanguageViewModel> viewModelProvider;

  private final Provider<LanguageAdapter> adapterProvider;

  public SelectLanguageMembersInjector(
      Provider<SelectLanguageViewModel> viewModelProvider, Provider<LanguageAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(SelectLanguageActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns to a field of a class in a different package, which compiles only while
   * SelectLanguageActivity keeps viewModel and adapter public.
   */
  public static void injectViewModel(SelectLanguageActivity instance,
      SelectLanguageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(SelectLanguageActivity instance, LanguageAdapter adapter) {
    instance.adapter = adapter;
  }
}
