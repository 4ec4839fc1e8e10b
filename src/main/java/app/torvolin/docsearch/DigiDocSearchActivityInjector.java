/*
 * Fills the search activity's view model, fragment injector and issuer adapter fields.
 * injectMembers asks each of its three providers for a value once per call and passes it to a
 * matching static setter, which assigns the activity's field directly. The setters are public
 * static, so values built elsewhere can be injected without the providers.
 */
package app.torvolin.docsearch;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen.DigiDocSearchActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen.DigiDocSearchViewModel;

import javax.inject.Provider;

public final class DigiDocSearchActivityInjector implements MembersInjector<DigiDocSearchActivity> {
  private final Provider<DigiDocSearchViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<IssuerListAdapter> adapterProvider;

  public DigiDocSearchActivityInjector(
      Provider<DigiDocSearchViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IssuerListAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(DigiDocSearchActivity instance) {
    // The three assignments don't depend on one another; the order only decides which provider is
    // asked first.
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }


    /**
     * The activity lives in another package, so each field these setters write must be public.
     */
    public static void injectViewModel(DigiDocSearchActivity instance, DigiDocSearchViewModel viewModel){
        instance.viewModel = viewModel;
    }

    public static void injectFragmentInjector(DigiDocSearchActivity instance, DispatchingAndroidInjector<Fragment> injector){
        instance.fragmentInjector = injector;
    }

    /**
     * Overwrites any adapter the activity already held with the one passed in.
     */
    public static void injectAdapter(DigiDocSearchActivity instance, IssuerListAdapter adapter){
        instance.adapter = adapter;
    }

}
