package app.di.documentcrop;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.crop_view_screen.DocumentCropViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.crop_view_screen.DocumentCropViewModel;

/**
 * Writes straight into the activity's fields from another package, so those fields must stay
 * public. The fragment injector and the view model are set independently.
 */
public final class DocumentCropViewActivityMembersInjector implements MembersInjector<DocumentCropViewActivity> {
  public static void injectViewModel(DocumentCropViewActivity instance,
      DocumentCropViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFragmentInjector(DocumentCropViewActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
