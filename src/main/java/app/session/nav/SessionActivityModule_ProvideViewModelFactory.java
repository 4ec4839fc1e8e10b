/*
 * Dagger factory for SessionActivityViewModel. On each get it pulls a DataManager and a
 * SchedulerProvider from their providers, hands them to SessionActivityModule.provideViewModel,
 * and rejects a null result. The static proxy allows the same call with dependencies already in
 * hand.
 */
package app.session.nav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.util.scheduler.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.session_screen.SessionActivityViewModel;

import javax.inject.Provider;

public final class SessionActivityModule_ProvideViewModelFactory implements Factory<SessionActivityViewModel>{
  private final SessionActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SessionActivityModule_ProvideViewModelFactory(SessionActivityModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SessionActivityViewModel get() {
    // Dependencies are resolved at get time rather than in the constructor, and the module creates
    // a new view model per call, so repeated gets return separate instances.
    return proxyProvideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /** Proxies {@link SessionActivityModule#provideViewModel(DataManager, SchedulerProvider)}. */
  public static SessionActivityViewModel proxyProvideViewModel(SessionActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    SessionActivityViewModel viewModel = instance.provideViewModel(dataManager, schedulerProvider);
    // A null from the module throws NullPointerException here instead of reaching SessionActivity.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
