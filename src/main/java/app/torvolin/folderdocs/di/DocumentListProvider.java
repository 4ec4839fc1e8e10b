package app.torvolin.folderdocs.di;

import f.c.c;
import f.c.e_2;

import app.torvolin.uploaddocs.UploadedDocsAdapter;

public final class DocumentListProvider implements c<UploadedDocsAdapter> {
    /**
     * Same pattern as the view model provider, applied to the folder adapter.
     */
    public static UploadedDocsAdapter provideDocumentList(DigiFolderModule module) {
        UploadedDocsAdapter adapter = module.createDocumentList();
        e_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
