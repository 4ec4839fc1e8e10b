package app.torvolin.docselect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigiSelectDocAdapterFactory implements Factory<DocumentAdapter> {

    /**
     * Throws NullPointerException if the module returns a null adapter.
     */
    public static DocumentAdapter createAdapter(DigiSelectDocModule module){
        return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
