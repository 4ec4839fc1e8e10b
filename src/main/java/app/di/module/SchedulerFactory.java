/*
 * Supplies SchedulerProvider by having AppModule create a new AppScheduler on each get(). Unlike
 * the other factories here, it has no create method and keeps its module private.
 */
package app.di.module;

import app.util.scheduler.SchedulerProvider;

public final class SchedulerFactory implements dagger.internal.Factory<SchedulerProvider> {
  private final AppModule module;

  public SchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return get(module);
  }

  public static SchedulerProvider get(AppModule module) {
    SchedulerProvider schedulerProvider = module.provideScheduler();
    dagger.internal.Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable @Provides method");
    return schedulerProvider;
  }
}
