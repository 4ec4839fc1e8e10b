/*
 * Sets a DocumentCropViewActivity's view model and fragment injector from two providers.
 * injectMembers gets the view model first, then the DispatchingAndroidInjector, and passes each to
 * a static method that writes one field directly. The static methods can also be called alone with
 * values already at hand. These writes come from another package, so both activity fields must
 * stay public.
 */
package app.di.documentcrop;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.crop_view_screen.DocumentCropViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.crop_view_screen.DocumentCropViewModel;

import javax.inject.Provider;

public final class DocumentCropViewActivityMembersInjector implements MembersInjector<DocumentCropViewActivity> {
  private final Provider<DocumentCropViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public DocumentCropViewActivityMembersInjector(
      Provider<DocumentCropViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(DocumentCropViewActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectViewModel(DocumentCropViewActivity instance,
      DocumentCropViewModel viewModel) {
    // Overwrites any earlier value and does no null check, so a null view model is stored as it
    // is.
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(DocumentCropViewActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
