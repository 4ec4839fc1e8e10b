package app.torvolin.uploaddocs;

import androidx.lifecycle.ViewModelProvider;

import f.a_2;

public final class UploadedDocsFragment_MembersInjector implements a_2<UploadedDocsFragment> {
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
