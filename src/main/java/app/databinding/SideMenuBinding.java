/*
 * Exposes the views of a side menu plus the bindable side menu view model. The views are an icon,
 * a round profile image, an expandable menu list and four text views for name, email, version and
 * logout. The constructor forwards the root and local field count to ViewDataBinding and stores
 * each view in the field of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SideMenuBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView profileImage;
  @NonNull
  public final android.widget.ExpandableListView menuList;
  @NonNull
  public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView nameText;
  @NonNull
  public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView emailText;
  @NonNull
  public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView versionText;
  @NonNull
  public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView logoutText;
  // variables
  @Bindable
  public in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuViewModel viewModel;

  /**
   * Parameters and fields share names and order. Four consecutive arguments are CustomTextView, so
   * swapping two of them still compiles and only misroutes text, for example the name into
   * emailText.
   */
  public SideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView iconView
      , de.hdodenhof.circleimageview.CircleImageView profileImage
      , android.widget.ExpandableListView menuList
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView nameText
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView emailText
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView versionText
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView logoutText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.profileImage = profileImage;
    this.menuList = menuList;
    this.nameText = nameText;
    this.emailText = emailText;
    this.versionText = versionText;
    this.logoutText = logoutText;
  }
}
