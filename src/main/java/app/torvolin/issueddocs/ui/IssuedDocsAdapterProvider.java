package app.torvolin.issueddocs.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IssuedDocsAdapterProvider implements Factory<IssuedDocsAdapter> {
    /**
     * Each call yields a new adapter over an empty list.
     */
    public static IssuedDocsAdapter provideAdapter(IssuedDocsModule module) {
        IssuedDocsAdapter adapter = module.createAdapter();
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
