/*
 * Builds the pre-login screen's objects: a view model over the data manager and scheduler
 * provider, and two adapters, each created with its own empty list.
 */
package app.prelogin;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginViewModel;

import app.dbt.model.CategoryAdapter;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service.ServiceAdapter;

import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class PreLoginModule {

    public PreLoginViewModel createViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new PreLoginViewModel(dataManager, schedulerProvider);
    }

    public ServiceAdapter createCategoryAdapter() {
        // Each call passes a new empty ArrayList, so each adapter built here has its own starting
        // list.
        return new ServiceAdapter(new ArrayList<>());
    }

    public CategoryAdapter createBannerAdapter() {
        return new CategoryAdapter(new ArrayList<>());
    }
}
