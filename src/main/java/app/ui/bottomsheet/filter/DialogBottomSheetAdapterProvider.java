/*
 * Factory that builds a DialogBottomSheetAdapter by asking the module passed in at construction,
 * once per get() call.
 */
package app.ui.bottomsheet.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogBottomSheetAdapterProvider implements Factory<DialogBottomSheetAdapter> {
    private final DialogBottomSheetModule module;

    public DialogBottomSheetAdapterProvider(DialogBottomSheetModule module) {
        this.module = module;
    }

    @Override
    public DialogBottomSheetAdapter get() {
        return provideAdapter(module);
    }

    public static DialogBottomSheetAdapter provideAdapter(DialogBottomSheetModule instance) {
        // A null adapter from the module becomes an exception with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
