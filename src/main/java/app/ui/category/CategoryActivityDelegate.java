/*
 * Holds the CategoryActivity it is built with and marks itself as a SwipeMarker; it adds no
 * methods.
 */
package app.ui.category;

import in.gov.norbelix.negd.g2c.ui.base.category_screen.CategoryActivity;

import recycler.swipe.SwipeMarker;

public final class CategoryActivityDelegate implements SwipeMarker {

    private final CategoryActivity activity;

    public CategoryActivityDelegate(CategoryActivity activity) {
        this.activity = activity;
    }


}
