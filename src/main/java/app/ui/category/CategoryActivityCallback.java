/*
 * Lets a category screen be told to show its empty state.
 */
package app.ui.category;

public interface CategoryActivityCallback {
    void showEmptyState();
}
