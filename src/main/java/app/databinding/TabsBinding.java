/*
 * Holds an included app bar binding, a TabLayout and a ViewPager for one layout, and declares no
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding
{
  public final AppBarBinding includedToolbar;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  public TabsBinding(Object paramObject, View paramView, int paramInt, AppBarBinding appbarbinding, TabLayout paramTabLayout, ViewPager paramViewPager){
    super(paramObject, paramView, paramInt);
    this.includedToolbar = appbarbinding;
    // Ties the included app bar's binding pass to this one so both update together.
    setContainedBinding(this.includedToolbar);
    this.tabLayout = paramTabLayout;
    this.viewPager = paramViewPager;
  }

}
