/*
 * Declares the Dagger injector for BottomSheetFragment, with a nested factory type that creates
 * it.
 */
package app.ui.filter;

import dagger.android.AndroidInjector;

public interface BottomSheetFragmentComponent extends AndroidInjector<BottomSheetFragment>{

    interface BottomSheetFragmentComponentBuilder extends AndroidInjector.Factory<BottomSheetFragment> {}
}
