/*
 * Exposes the views of the all-services screen, with the bindable screen view model. The views are
 * an included app bar binding, three recycler lists, two cards and several image and text views.
 * The constructor hands the root and local field count to ViewDataBinding, links the app bar as a
 * contained binding, and copies each view argument into a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AllServicesBinding extends ViewDataBinding {
  // views
  @NonNull
  public final AppBarBinding appbar;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat searchLayout;
  @NonNull
  public final android.view.View dividerView;
  @NonNull
  public final android.widget.ImageView emptyImage;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView serviceList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView popularList;
  @NonNull
  public final android.view.View spacerView;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat footerLayout;
  @NonNull
  public final androidx.cardview.widget.CardView topCard;
  @NonNull
  public final androidx.cardview.widget.CardView bottomCard;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bannerImage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView subtitleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerText;
  // variables
  @Bindable
  public in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesViewModel mViewModel;

  public AllServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarBinding appbar
      , androidx.appcompat.widget.LinearLayoutCompat searchLayout
      , android.view.View divider
      , android.widget.ImageView imageView
      , androidx.recyclerview.widget.RecyclerView categoryList
      , androidx.recyclerview.widget.RecyclerView serviceList
      , androidx.recyclerview.widget.RecyclerView topList
      , android.view.View view
      , androidx.appcompat.widget.LinearLayoutCompat mainLayout
      , androidx.cardview.widget.CardView cardView
      , androidx.cardview.widget.CardView cardView3
      , androidx.appcompat.widget.AppCompatImageView imageView2
      , androidx.appcompat.widget.AppCompatTextView titleText
      , in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView textView
      , androidx.appcompat.widget.AppCompatTextView footerText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registers the included app bar binding as contained by this one, so its bindings are driven
    // through this parent and not on their own.
    setContainedBinding(this.appbar);
    this.searchLayout = searchLayout;
    // Several arguments are stored under other names: divider becomes dividerView, imageView
    // emptyImage, topList popularList, view spacerView, mainLayout footerLayout, cardView topCard,
    // cardView3 bottomCard, imageView2 bannerImage and textView subtitleText. Arguments are
    // matched by position, so the parameter order decides which view lands in each field.
    this.dividerView = divider;
    this.emptyImage = imageView;
    this.categoryList = categoryList;
    this.serviceList = serviceList;
    this.popularList = topList;
    this.spacerView = view;
    this.footerLayout = mainLayout;
    this.topCard = cardView;
    this.bottomCard = cardView3;
    this.bannerImage = imageView2;
    this.titleText = titleText;
    this.subtitleText = textView;
    this.footerText = footerText;
  }
}
