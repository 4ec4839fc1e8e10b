/*
 * Holds typed references to a tabbed card screen: a tab layout paired with a view pager inside a
 * card, a title, and an included app bar. The constructor stores each view and registers the app
 * bar binding as contained.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class CardTabsBinding extends ViewDataBinding {
  public final AppBarBinding includedLayout;

  public final CardView cardView;

  public final TabLayout tabLayout;

  public final AppCompatTextView titleText;

  public final ViewPager viewPager;

  public CardTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding includedLayout, CardView cardView, TabLayout tabLayout,
      AppCompatTextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    // Registering the included binding before the other fields are assigned ties the app bar's
    // binding lifecycle to this one.
    setContainedBinding(this.includedLayout);
    this.cardView = cardView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
