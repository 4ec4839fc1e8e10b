/*
 * Stand-in for the Autocomplete library (com.otaliastudios.autocomplete), which no registry
 * serves; written for this project with only the members the app calls.
 */
package com.otaliastudios.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A presenter whose popup is a vertical list over the adapter that {@link #instantiateAdapter()} gives. */
public abstract class RecyclerViewPresenter<T> extends AutocompletePresenter<T> {

    private RecyclerView recyclerView;

    public RecyclerViewPresenter(Context context) {
        super(context);
    }

    @Override
    protected ViewGroup getView() {
        if (recyclerView == null) {
            recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(instantiateAdapter());
        }
        return recyclerView;
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    protected abstract RecyclerView.Adapter instantiateAdapter();
}
