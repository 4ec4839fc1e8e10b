/*
 * Builds the language screen's parts anew on each call: a SelectLanguageViewModel from the given
 * DataManager and SchedulerProvider, and a LanguageAdapter over a new, empty, growable ArrayList.
 */
package app.language.di;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.language.SelectLanguageViewModel;

import app.language.adapter.LanguageAdapter;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class SelectLanguageModule {
    public SelectLanguageViewModel createViewModel(DataManager dataManager, SchedulerProvider schedulerProvider){
        return new SelectLanguageViewModel(dataManager, schedulerProvider);
    }

    public LanguageAdapter createAdapter(){ return new LanguageAdapter(new ArrayList<>()); }
}
