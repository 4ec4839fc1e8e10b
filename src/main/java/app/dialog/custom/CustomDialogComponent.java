/*
 * Injector contract for CustomDialogFragment, with a Factory-based Builder creating it.
 */
package app.dialog.custom;

import dagger.android.AndroidInjector;

public interface CustomDialogComponent extends AndroidInjector<CustomDialogFragment> {

    interface Builder extends AndroidInjector.Factory<CustomDialogFragment> {
    }
}
