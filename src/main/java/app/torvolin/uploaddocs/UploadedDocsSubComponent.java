/*
 * Injector for UploadedDocsFragment, with a Builder that creates one per fragment.
 */
package app.torvolin.uploaddocs;

import dagger.android.AndroidInjector;

public interface UploadedDocsSubComponent extends AndroidInjector<UploadedDocsFragment> {
    interface Builder extends AndroidInjector.Factory<UploadedDocsFragment> {
    }
}
