package app.torvolin.docsearch;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen.DigiDocSearchActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen.DigiDocSearchViewModel;

/**
 * Assigns directly to the activity's fields, which must stay public because the activity is in
 * another package. Each method sets one field independently.
 */
public final class DigiDocSearchActivityInjector implements MembersInjector<DigiDocSearchActivity> {

    public static void injectViewModel(DigiDocSearchActivity instance, DigiDocSearchViewModel viewModel){
        instance.viewModel = viewModel;
    }

    public static void injectFragmentInjector(DigiDocSearchActivity instance, DispatchingAndroidInjector<Fragment> injector){
        instance.fragmentInjector = injector;
    }

    public static void injectAdapter(DigiDocSearchActivity instance, IssuerListAdapter adapter){
        instance.adapter = adapter;
    }

}
