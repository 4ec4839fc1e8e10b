package app.torvolin.issueddocs.ui;

import f.c.c;
import f.c.e_2;

public final class IssuedDocsAdapterProvider implements c<IssuedDocsAdapter> {
    /**
     * Each call yields a new adapter over an empty list.
     */
    public static IssuedDocsAdapter provideAdapter(IssuedDocsModule module) {
        IssuedDocsAdapter adapter = module.createAdapter();
        e_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
