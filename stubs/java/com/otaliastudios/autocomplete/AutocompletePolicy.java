/*
 * Stand-in for the Autocomplete library (com.otaliastudios.autocomplete), which no registry
 * serves; written for this project with only the members the app calls.
 */
package com.otaliastudios.autocomplete;

import android.text.Spannable;

/** Decides, from the text and the cursor, when the popup shows, what it is asked and when it goes. */
public interface AutocompletePolicy {

    boolean shouldShowPopup(Spannable text, int cursorPos);

    boolean shouldDismissPopup(Spannable text, int cursorPos);

    CharSequence getQuery(Spannable text);

    void onDismiss(Spannable text);
}
