/*
 * Declares the filter screen's action to apply a selection and a query check that returns a
 * boolean.
 */
package app.di.filterservicecategory;

public interface FilterServiceCategoryView {
    public void applySelection();
    public boolean validateQuery(String query);
}
