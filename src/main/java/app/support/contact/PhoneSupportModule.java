/*
 * Builds the phone support view model from the data manager and scheduler provider, creating a new
 * one on each call.
 */
package app.support.contact;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportViewModel;

import app.util.scheduler.SchedulerProvider;

public class PhoneSupportModule {

    public PhoneSupportViewModel createViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new PhoneSupportViewModel(dataManager, schedulerProvider);
    }
}
