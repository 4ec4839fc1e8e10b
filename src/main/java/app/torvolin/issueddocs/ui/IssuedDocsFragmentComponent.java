/*
 * Declares an Android injector for IssuedDocsFragment, with a nested factory type that creates it.
 */
package app.torvolin.issueddocs.ui;

import dagger.android.AndroidInjector;

public interface IssuedDocsFragmentComponent extends AndroidInjector<IssuedDocsFragment> {
    public interface IssuedDocsFragmentComponentBuilder extends AndroidInjector.Factory<IssuedDocsFragment> {
    }
}
