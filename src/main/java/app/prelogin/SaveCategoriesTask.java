/*
 * A Runnable that, when run, saves the view model's tempCategoriesList through its saveCategories
 * method.
 */
package app.prelogin;

import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginViewModel;

public class SaveCategoriesTask implements Runnable {
    public final PreLoginViewModel viewModel;


    public SaveCategoriesTask(PreLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // The list is read when run executes, not when the task is built.
        viewModel.saveCategories(viewModel.tempCategoriesList);
    }
}
