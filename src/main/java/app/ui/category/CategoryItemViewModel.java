/*
 * Per-row view model that exposes a category's name, id and home flag as observable fields. It
 * passes add-to-home and remove-from-home taps to a listener only when the action fits the
 * category's current state.
 */
package app.ui.category;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;

public class CategoryItemViewModel  {

    public ObservableField<String> categoryName;
    public ObservableField<String> categoryId;
    public ObservableField<Boolean> addedToHome;

    public CategoryItemListener listener;

    public CategoryItemViewModel(CategoryData category) {
        this.categoryName = new ObservableField<>(category.categoryName);
        this.categoryId = new ObservableField<>(category.categoryId);
        // A snapshot taken at construction; it does not follow later changes to
        // category.isAddedHome.
        this.addedToHome = new ObservableField<>(category.isAddedHome);
        new ObservableField<>(category.categoryNumber);
    }

    public void setListener(CategoryItemListener listener) {
        this.listener = listener;
    }

    public void onRemoveFromHome(CategoryData category, int position) {
        // Checks the category passed in, not the one captured at construction; a category already
        // off the home screen is ignored.
        if (listener != null && category.isAddedHome) {
            listener.onRemoveFromHome(category, position);
        }
    }

    public void onAddToHome(CategoryData category, int position) {
        if (listener != null && !category.isAddedHome) {
            listener.onAddToHome(category, position);
        }
    }

    public interface CategoryItemListener {
        void onRemoveFromHome(CategoryData category, int position);
        void onAddToHome(CategoryData category, int position);

    }
}
