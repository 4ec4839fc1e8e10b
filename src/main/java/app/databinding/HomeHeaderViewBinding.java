/*
 * Base of the home header binding. It keeps the app bar, the menu icon, the circular profile image
 * and the notification icon as fields, and holds a bindable HomeViewModel that subclasses set
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;

public abstract class HomeHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @Bindable
  public HomeViewModel viewModel;

  /**
   * Stores four of its six views under new names, for example ivNewMenu as menuIcon; imageView and
   * toolbar are accepted but not kept.
   */
  public HomeHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView ivNewMenu, CircleImageView ivUserProfileImage,
      AppCompatImageView ivNotification, AppCompatImageView imageView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.menuIcon = ivNewMenu;
    this.profileImage = ivUserProfileImage;
    this.notificationIcon = ivNotification;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
