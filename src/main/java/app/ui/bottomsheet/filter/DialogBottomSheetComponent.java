/*
 * Dagger Android injector for DialogBottomSheetFragment; its nested Builder is the factory that
 * creates it.
 */
package app.ui.bottomsheet.filter;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link DialogBottomSheetFragment}.
 */
public interface DialogBottomSheetComponent extends AndroidInjector<DialogBottomSheetFragment> {

  interface Builder extends AndroidInjector.Factory<DialogBottomSheetFragment> { }

}
