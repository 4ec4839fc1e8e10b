/*
 * Factory that builds a BottomSheetItemAdapter by calling the module passed in at construction,
 * once per get() call.
 */
package app.ui.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomSheetAdapterProvider implements Factory<BottomSheetItemAdapter> {
    private final BottomSheetModule module;

    public BottomSheetAdapterProvider(BottomSheetModule module) {
        this.module = module;
    }

    @Override
    public BottomSheetItemAdapter get() {
        return provideAdapter(module);
    }

    public static BottomSheetItemAdapter provideAdapter(BottomSheetModule instance) {
        // A null adapter from the module becomes an exception with this message rather than a
        // returned null.
        return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
