package app.torvolin.uploaddocs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class UploadedDocsFragment_MembersInjector implements MembersInjector<UploadedDocsFragment> {
  /**
   * Assigns the field directly. This must run before onCreate, which reads both fields.
   */
  public static void injectViewModelFactory(UploadedDocsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(UploadedDocsFragment instance, UploadedDocsAdapter adapter) {
    instance.adapter = adapter;
  }
}
