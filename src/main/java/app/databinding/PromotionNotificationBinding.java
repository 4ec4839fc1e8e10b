/*
 * Provides a binding base for the promotion notifications screen. A subclass is built with the two
 * views already located in the inflated layout, and it implements setViewModel, through which the
 * view model reaches mViewModel for binding expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.ui.base.notification.notification_promotions.PromotionNotificationViewModel;

/**
 * Holds the promotion screen's root LinearLayout and its RecyclerView. The bindable view model is
 * set through setPromotionViewModel.
 */
public abstract class PromotionNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView promotionList;

  @Bindable
  public PromotionNotificationViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
   * register.
   */
  public PromotionNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView promotionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.promotionList = promotionList;
  }

  public abstract void setViewModel(
      @Nullable PromotionNotificationViewModel promotionViewModel);
}
