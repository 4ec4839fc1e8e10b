/*
 * Callback that hands a CategoryModelPayu to the implementer through onCategories.
 */
package payu.listeners;

import com.payu.bbps.models.CategoryModelPayu;

public interface CategoryListener {
    public void onCategories(CategoryModelPayu status);
}
