/*
 * Fills the fragmentDispatchingAndroidInjector field of any BaseActivity, whatever its binding and
 * view model types. injectMembers asks the provider for a fresh value on every call and hands it
 * to the static setter. Other injectors that already hold an injector can call that setter
 * directly.
 */
package app.di;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

public final class BaseActivityMembersInjector<T extends ViewDataBinding, V extends BaseViewModel>
                                                                            implements MembersInjector<BaseActivity<T, V>> {
    private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

    public BaseActivityMembersInjector(
            javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    }

    @Override
    public void injectMembers(BaseActivity<T, V> instance) {
        injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    }

    public static <T extends ViewDataBinding, V extends BaseViewModel> void injectFragmentDispatchingAndroidInjector(
            BaseActivity<T, V> instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        // There is no null check, so whatever the provider returned, null included, becomes the
        // activity's injector.
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }
}
