package app.torvolin.issueddocs.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class IssuedDocsFragmentMembersInjector implements MembersInjector<IssuedDocsFragment> {
    /**
     * Set this before createViewModel runs, because that method passes this field to
     * ViewModelProvider.
     */
    public static void injectViewModelFactory(IssuedDocsFragment instance, ViewModelProvider.Factory ViewModelFactory) {
        instance.viewModelFactory = ViewModelFactory;
    }

    /**
     * Replaces the adapter field; the fragment configures the adapter later, in c.
     */
    public static void injectAdapter(IssuedDocsFragment instance, IssuedDocsAdapter adapter) {
        instance.adapter = adapter;
    }
}
