/*
 * Declares the home screen's bindable view model and the few views that code uses: the service
 * list root, profile image, three service layouts and one text view. The constructor receives
 * every view with an id but keeps only those six.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;

public abstract class HomeBinding extends ViewDataBinding {

  @Bindable
  public HomeViewModel viewModel;

  public final LinearLayoutCompat root;
  public final AppCompatImageView profileImage;
  public final LinearLayoutCompat serviceNowLayout;
  public final LinearLayoutCompat serviceTwo;
  public final LinearLayoutCompat serviceMoreServices;
  public final AppCompatTextView textView5;

  /**
   * serviceListLayout is stored as root, profilePic as profileImage and serviceUmangLayout as
   * serviceTwo; the five image views servicePic, imageView1, servicePic2, imageView3 and
   * servicePic3 are accepted but not stored.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat serviceListLayout, AppCompatImageView profilePic,
      LinearLayoutCompat serviceNowLayout, AppCompatImageView servicePic, AppCompatImageView imageView1,
      AppCompatImageView servicePic2, AppCompatImageView imageView3, AppCompatImageView servicePic3,
      LinearLayoutCompat serviceUmangLayout,
      LinearLayoutCompat serviceMoreServices, AppCompatTextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = serviceListLayout;
    this.profileImage = profilePic;
    this.serviceNowLayout = serviceNowLayout;
    this.serviceTwo = serviceUmangLayout;
    this.serviceMoreServices = serviceMoreServices;
    this.textView5 = textView5;
  }

  /**
   * The bindable viewModel field is declared here, but assigning it and scheduling the rebind are
   * left to the subclass's setViewModel.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
