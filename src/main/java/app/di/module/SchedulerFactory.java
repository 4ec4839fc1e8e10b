package app.di.module;

import app.util.scheduler.SchedulerProvider;

public final class SchedulerFactory implements dagger.internal.Factory<SchedulerProvider> {
  /**
   * Static only: each call makes AppModule create a new AppScheduler.
   */
  public static SchedulerProvider get(AppModule module) {
    SchedulerProvider schedulerProvider = module.provideScheduler();
    dagger.internal.Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable @Provides method");
    return schedulerProvider;
  }
}
