/*
 * Persists the view model's pending category list, then marks categories as set in preferences.
 */
package app.ui.home;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;

public class SaveCategoriesTask implements Runnable {

    public final HomeViewModel viewModel;

    public SaveCategoriesTask(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.saveCategories(viewModel.tempCategoriesList);
        // Written only after saveCategories returns, so a throw there leaves the flag unset.
        viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_IS_CATEGORY_SET, "true");
    }
}
