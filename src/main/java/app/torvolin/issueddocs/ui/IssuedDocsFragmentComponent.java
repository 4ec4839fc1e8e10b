package app.torvolin.issueddocs.ui;

import f.b.b_2;

/**
 * Component typed to IssuedDocsFragment, with a builder typed the same way.
 */
public interface IssuedDocsFragmentComponent extends b_2<IssuedDocsFragment> {
    public interface IssuedDocsFragmentComponentBuilder extends b_2.a_2<IssuedDocsFragment> {
    }
}
