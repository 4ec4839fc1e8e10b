package app.ui.bottomsheet.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogBottomSheetAdapterProvider implements Factory<DialogBottomSheetAdapter> {

    public static DialogBottomSheetAdapter provideAdapter(DialogBottomSheetModule instance) {
        return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
