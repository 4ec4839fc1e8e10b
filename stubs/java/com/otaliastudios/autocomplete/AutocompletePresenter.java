/*
 * Stand-in for the Autocomplete library (com.otaliastudios.autocomplete), which no registry
 * serves; written for this project with only the members the app calls.
 */
package com.otaliastudios.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

/** Gives the popup its view and is told of each query and of the popup showing and hiding. */
public abstract class AutocompletePresenter<T> {

    /** The popup's size: a size in pixels, or MATCH_PARENT (the anchor's width) or WRAP_CONTENT. */
    public static class PopupDimensions {
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int maxWidth = Integer.MAX_VALUE;
        public int maxHeight = Integer.MAX_VALUE;
    }

    private final Context context;

    public AutocompletePresenter(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    protected PopupDimensions getPopupDimensions() {
        return new PopupDimensions();
    }

    /** The view the popup shows; asked for once. */
    protected abstract ViewGroup getView();

    protected void onViewShown() {
    }

    /** The text the policy drew from the field, each time it changes while the popup shows. */
    protected abstract void onQuery(CharSequence query);

    protected void onViewHidden() {
    }
}
