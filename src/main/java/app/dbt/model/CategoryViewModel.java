/*
 * Wraps a CategoryData's id in an ObservableField for data binding; the id is read once at
 * construction and not refreshed.
 */
package app.dbt.model;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;

public class CategoryViewModel {

    public final ObservableField<String> categoryId;

    public CategoryViewModel(CategoryData categoryData) {
        new ObservableField<>(categoryData.getCategoryName());
        this.categoryId = new ObservableField<>(categoryData.getCategoryId());
    }
}
