/*
 * Declares the notification settings screen's bindable view model, included toolbar, push and
 * email setting layouts and title text. The constructor keeps those views and links the toolbar
 * binding as a child.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting.SettingNotificationViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public abstract class SettingNotificationBinding extends ViewDataBinding {

  @Bindable
  public SettingNotificationViewModel mViewModel;

  public final AppBarBinding toolbar;
  public final RelativeLayout pushLayout;
  public final RelativeLayout emailLayout;
  public final CustomTextView settingTitle;

  /**
   * Only toolbar, pushLayout, emailLayout and titleText (as settingTitle) are kept; imageView1,
   * imageView2, textView1, textView3 and textView4 are accepted and not stored.
   */
  public SettingNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding toolbar, AppCompatImageView imageView1, AppCompatImageView imageView2,
      RelativeLayout pushLayout, RelativeLayout emailLayout, CustomTextView textView1,
      CustomTextView titleText, CustomTextView textView3, CustomTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // The included toolbar becomes a contained binding, so its lifecycle and rebinding follow this
    // parent.
    setContainedBinding(this.toolbar);
    this.pushLayout = pushLayout;
    this.emailLayout = emailLayout;
    this.settingTitle = titleText;
  }
}
