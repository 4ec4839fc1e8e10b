/*
 * Registers the fragment injector factory providers of the custom dialog and the two bottom
 * sheets, keyed by fragment class, in the map the component passes in. Each get() builds a fresh
 * module and view-model factory over the component's data manager and scheduler providers, and the
 * component's screen method turns the members injector into the factory.
 */
package app.di.component;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

import app.dialog.custom.CustomDialogFragment;
import app.dialog.custom.CustomDialogMembersInjector;
import app.dialog.custom.CustomDialogModule;
import app.dialog.custom.CustomDialogViewModelFactory;
import app.ui.bottomsheet.filter.DialogBottomSheetAdapterProvider;
import app.ui.bottomsheet.filter.DialogBottomSheetFragment;
import app.ui.bottomsheet.filter.DialogBottomSheetFragmentMembersInjector;
import app.ui.bottomsheet.filter.DialogBottomSheetModule;
import app.ui.bottomsheet.filter.DialogBottomSheetViewModelFactory;
import app.ui.filter.BottomSheetAdapterProvider;
import app.ui.filter.BottomSheetFragment;
import app.ui.filter.BottomSheetFragmentMembersInjector;
import app.ui.filter.BottomSheetModule;
import app.ui.filter.BottomSheetViewModelProvider;

/** The injectors of the widgets screens, added to the component's dispatching injectors. */
final class WidgetsScreens {

    private WidgetsScreens() {
    }

    static void fragments(DaggerAppComponent c, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        map.put(CustomDialogFragment.class, () -> c.screen(new CustomDialogMembersInjector(new CustomDialogViewModelFactory(new CustomDialogModule(), c.dataManagerProvider, c.schedulerProvider))));
        // The bottom sheet's view-model and adapter providers both wrap m, one module per get().
        map.put(BottomSheetFragment.class, () -> { BottomSheetModule m = new BottomSheetModule(); return c.screen(new BottomSheetFragmentMembersInjector(new BottomSheetViewModelProvider(m, c.dataManagerProvider, c.schedulerProvider), new BottomSheetAdapterProvider(m))); });
        // The dialog bottom sheet follows the same shape, with its own module shared by its two
        // providers.
        map.put(DialogBottomSheetFragment.class, () -> { DialogBottomSheetModule m = new DialogBottomSheetModule(); return c.screen(new DialogBottomSheetFragmentMembersInjector(new DialogBottomSheetViewModelFactory(m, c.dataManagerProvider, c.schedulerProvider), new DialogBottomSheetAdapterProvider(m))); });
    }
}
