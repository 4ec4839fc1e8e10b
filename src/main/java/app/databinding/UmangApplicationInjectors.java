/*
 * Injects the two dispatching Android injectors into an UmangApplication, one for activities and
 * one for fragments. injectMembers gets each injector from its Provider and passes it to a static
 * setter that writes the matching field directly. The static setters can also be called alone with
 * an injector already in hand.
 */
package app.databinding;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.UmangApplication;

public final class UmangApplicationInjectors implements dagger.MembersInjector<UmangApplication> {
  private final javax.inject.Provider<DispatchingAndroidInjector<android.app.Activity>> activityInjectorProvider;
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public UmangApplicationInjectors(
      javax.inject.Provider<DispatchingAndroidInjector<android.app.Activity>> activityInjectorProvider,
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(UmangApplication instance) {
    // Activities are injected before fragments. Each Provider is asked once per injectMembers
    // call.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(UmangApplication instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Writes the field directly, so UmangApplication must expose fragmentInjector to this package.
    instance.fragmentInjector = fragmentInjector;
  }
  
  public static void injectActivityInjector(UmangApplication instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
