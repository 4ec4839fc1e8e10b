package app.databinding;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.UmangApplication;

/**
 * Static setters that store Dagger's dispatching injectors on the application; each call replaces
 * whatever the field held before.
 */
public final class UmangApplicationInjectors implements dagger.MembersInjector<UmangApplication> {

  public static void injectFragmentInjector(UmangApplication instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
  
  public static void injectActivityInjector(UmangApplication instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
