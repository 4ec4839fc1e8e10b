/*
 * Builds the all-states screen's view model from the data manager and scheduler provider, plus an
 * adapter that starts with no regions.
 */
package app.states;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesViewModel;

import app.state.model.AllStatesAdapter;

import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class AllStatesModule {

    public AllStatesViewModel createViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new AllStatesViewModel(dataManager, schedulerProvider);
    }

    public AllStatesAdapter createAdapter() {
        // Each call passes a new empty list, which addRegions later fills.
        return new AllStatesAdapter(new ArrayList<>());
    }
}
