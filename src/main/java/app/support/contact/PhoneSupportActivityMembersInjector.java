/*
 * Fills a phone support activity's view model and helper fields from two providers. The providers
 * are stored at construction and queried only when injectMembers runs, view model first. Each
 * static setter can also be called alone to write one field.
 */
package app.support.contact;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportViewModel;

import app.util.TypedCipher;

import javax.inject.Provider;

public final class PhoneSupportActivityMembersInjector implements MembersInjector<PhoneSupportActivity> {
  private final Provider<PhoneSupportViewModel> viewModelProvider;

  private final Provider<TypedCipher> helperProvider;

  public PhoneSupportActivityMembersInjector(
      Provider<PhoneSupportViewModel> viewModelProvider,
      Provider<TypedCipher> helperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(PhoneSupportActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectHelper(instance, helperProvider.get());
  }


  public static void injectViewModel(PhoneSupportActivity instance,
      PhoneSupportViewModel viewModel) {
    // The view model goes into the activity field named mViewModel.
    instance.mViewModel = viewModel;
  }

  public static void injectHelper(PhoneSupportActivity instance, TypedCipher helper) {
    // The TypedCipher is stored in the activity field named commonUtils.
    instance.commonUtils = helper;
  }
}
