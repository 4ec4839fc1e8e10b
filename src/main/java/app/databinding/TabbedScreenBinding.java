/*
 * Exposes the toolbar container, logo image, TabLayout and ViewPager of a tabbed screen as typed
 * fields. The constructor also receives the title views, the app bar and the toolbar, but keeps
 * only these four. It declares no bindable variables, so this binding serves only to save view
 * lookups.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabbedScreenBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.LinearLayoutCompat toolbarContainer;
    public final androidx.appcompat.widget.AppCompatImageView logoView;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.viewpager.widget.ViewPager pager;

    public TabbedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.LinearLayoutCompat toolbarContainer, com.google.android.material.appbar.AppBarLayout appbar, androidx.appcompat.widget.AppCompatTextView toolbarTitle, androidx.appcompat.widget.AppCompatImageView logoView, com.google.android.material.tabs.TabLayout tabs, androidx.appcompat.widget.Toolbar toolbar, androidx.viewpager.widget.ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);

        this.toolbarContainer = toolbarContainer;

        this.logoView = logoView;

        this.tabs = tabs;

        this.pager = pager;

    }
}
