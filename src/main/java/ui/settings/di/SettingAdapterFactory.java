/*
 * Supplies a SettingAdapter by calling SettingModule.provideAdapter, which builds one over a new
 * empty ArrayList. A null result is turned into a NullPointerException carrying the message shown.
 * The static proxy applies the same check to a module passed in.
 */
package ui.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.settings.adapter.SettingAdapter;

public final class SettingAdapterFactory implements Factory<SettingAdapter> {
    private final SettingModule module;

    public SettingAdapterFactory(SettingModule module) {
        this.module = module;
    }

    @Override
    public SettingAdapter get() {
        return Preconditions.checkNotNull(
                module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Proxies {@link SettingModule#provideAdapter()}. */
    public static SettingAdapter proxyProvideAdapter(SettingModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
