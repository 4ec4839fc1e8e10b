package app.di.module;

import app.util.scheduler.SchedulerProvider;

public final class SchedulerFactory implements f.c.c<SchedulerProvider> {
  /**
   * Static only: each call makes AppModule create a new AppScheduler.
   */
  public static SchedulerProvider get(AppModule module) {
    SchedulerProvider schedulerProvider = module.provideScheduler();
    f.c.e_2.a(schedulerProvider, "Cannot return null from a non-@Nullable @Provides method");
    return schedulerProvider;
  }
}
