/*
 * Tells the injection graph to build a TypeNotificationViewModel from the graph's DataManager and
 * SchedulerProvider, constructing a new one on every call.
 */
package app.notification.di;

import dagger.Module;
import dagger.Provides;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_types.TypeNotificationViewModel;

import app.util.scheduler.SchedulerProvider;

@Module
public class TypeNotificationModule {
    @Provides
    public TypeNotificationViewModel provideTypeNotificationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new TypeNotificationViewModel(dataManager, schedulerProvider);
    }
}
