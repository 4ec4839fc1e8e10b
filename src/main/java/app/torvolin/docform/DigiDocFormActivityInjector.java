/*
 * Injects the form activity's fragment injector and view model: injectMembers asks each provider
 * for one value per call and hands it to a static setter that assigns the activity's field
 * directly. The static setters can also be called alone with values built elsewhere.
 */
package app.torvolin.docform;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormViewModel;

import javax.inject.Provider;

public final class DigiDocFormActivityInjector implements MembersInjector<DigiDocFormActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DigiDocFormViewModel> viewModelProvider;

  public DigiDocFormActivityInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DigiDocFormViewModel> viewModelProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(DigiDocFormActivity instance) {
    // Only the values passed on are stored; whether get() returns a new or a shared object is
    // decided by how each provider is bound.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }


    /**
     * The activity sits in another package, so the fields written by both setters must be public
     * for these assignments to compile.
     */
    public static void injectFragmentInjector(DigiDocFormActivity instance, DispatchingAndroidInjector<Fragment> injector){
        instance.fragmentInjector = injector;
    }

    public static void injectViewModel(DigiDocFormActivity instance, DigiDocFormViewModel viewModel){
        instance.viewModel = viewModel;
    }

}
