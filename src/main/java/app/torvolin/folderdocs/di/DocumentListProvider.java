package app.torvolin.folderdocs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.torvolin.uploaddocs.UploadedDocsAdapter;

public final class DocumentListProvider implements Factory<UploadedDocsAdapter> {
    /**
     * Same pattern as the view model provider, applied to the folder adapter.
     */
    public static UploadedDocsAdapter provideDocumentList(DigiFolderModule module) {
        UploadedDocsAdapter adapter = module.createDocumentList();
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
