/*
 * Contract for a bottom sheet that can handle a search query and dismiss itself.
 */
package app.ui.bottomsheet.filter;

public interface DialogBottomSheetView {


    boolean handleSearchQuery(String searchString);

    void dismiss();
}
