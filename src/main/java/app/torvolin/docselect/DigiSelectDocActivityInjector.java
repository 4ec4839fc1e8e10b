/*
 * Injects the document selection activity's view model, document adapter and fragment injector.
 * injectMembers takes one value from each provider per call and passes it to a static setter that
 * writes the matching activity field directly. Because the setters are public static, tests or
 * other code can inject prepared values without going through the providers.
 */
package app.torvolin.docselect;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen.DigiSelectDocActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen.DigiSelectDocViewModel;

import javax.inject.Provider;

public final class DigiSelectDocActivityInjector implements MembersInjector<DigiSelectDocActivity> {
  private final Provider<DigiSelectDocViewModel> viewModelProvider;

  private final Provider<DocumentAdapter> adapterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public DigiSelectDocActivityInjector(
      Provider<DigiSelectDocViewModel> viewModelProvider,
      Provider<DocumentAdapter> adapterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(DigiSelectDocActivity instance) {
    // The three fields are independent, so this order only fixes which provider is asked first.
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }


    /**
     * The activity is in another package, so its view model, adapter and fragment injector fields
     * must be public for these setters to reach them.
     */
    public static void injectViewModel(DigiSelectDocActivity instance, DigiSelectDocViewModel viewModel){
        instance.viewModel = viewModel;}

    /**
     * Any adapter the activity held before is replaced by the one passed in.
     */
    public static void injectAdapter(DigiSelectDocActivity instance, DocumentAdapter adapter){
        instance.adapter = adapter;
    }

    public static void injectFragmentInjector(DigiSelectDocActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector){
        instance.fragmentInjector = fragmentInjector;
    }
}
