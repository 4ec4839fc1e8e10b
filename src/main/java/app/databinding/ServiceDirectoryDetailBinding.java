/*
 * Declares the service directory detail screen's two bindable variables, the view model and the
 * service record shown, and a large set of views: app bar, five fill-progress sections, action
 * button, header icons and texts, contact and map areas, two lists, a bottom bar, labels, values
 * and a back icon. The constructor receives every view with an id and keeps only a subset under
 * renamed fields. Subclasses implement the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.devzone.fillprogresslayout.FillProgressLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public abstract class ServiceDirectoryDetailBinding extends ViewDataBinding {

  /**
   * Set through setViewModel; null until a view model is assigned.
   */
  @Bindable
  public ServiceDirectoryDetailViewModel mViewModel;

  /**
   * The service record is bound separately from the view model, so either may change without the
   * other.
   */
  @Bindable
  public ServiceDirectoryData mServiceData;

  public final AppBarLayout appBar;
  public final FillProgressLayout progressServices;
  public final FillProgressLayout progressContacts;
  public final FillProgressLayout progressInfo;
  public final FillProgressLayout progressFee;
  public final FillProgressLayout progressTimings;
  public final AppCompatButton actionButton;
  public final AppCompatImageView shareIcon;
  public final AppCompatTextView titleText;
  public final AppCompatImageView logoIcon;
  public final AppCompatImageView favIcon;
  public final AppCompatTextView subtitleText;
  public final CircleImageView providerLogo;
  public final AppCompatImageView callIcon;
  public final AppCompatImageView mapIcon;
  public final RelativeLayout contactLayout;
  public final CustomTextView contactText;
  public final RelativeLayout mapLayout;
  public final RecyclerView listOne;
  public final RecyclerView listTwo;
  public final RelativeLayout bottomLayout;
  public final CustomTextView bottomText;
  public final AppCompatTextView labelOne;
  public final AppCompatTextView labelTwo;
  public final AppCompatTextView labelThree;
  public final CustomTextView valueOne;
  public final CustomTextView valueTwo;
  public final CustomTextView valueThree;
  public final CustomTextView valueFour;
  public final CustomTextView valueFive;
  public final AppCompatImageView backIcon;

  /**
   * Not kept as fields: collapsingToolbar, head, the LinearLayout parameters listOne and listTwo,
   * callIconTwo, root, scrollView and textView1 to textView5; code can reach those only through
   * the root view.
   */
  public ServiceDirectoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FillProgressLayout sdServices,
      FillProgressLayout sdContacts, FillProgressLayout contactText, FillProgressLayout sdFees,
      FillProgressLayout sdTimings, AppCompatButton generateArn,
      CollapsingToolbarLayout collapsingToolbar, AppCompatImageView screenShare,
      RelativeLayout head, AppCompatTextView serviceName, AppCompatImageView umangLogo,
      AppCompatImageView favIcon, AppCompatTextView serviceDesc, CircleImageView serviceIcon,
      LinearLayout listOne, LinearLayout listTwo, AppCompatImageView callIconOne,
      AppCompatImageView callIconTwo, AppCompatImageView mapIcon, LinearLayoutCompat root,
      RelativeLayout contactMain, CustomTextView contactHead, RelativeLayout map,
      RecyclerView commonRecyclerOne, RecyclerView commonRecyclerTwo, NestedScrollView scrollView,
      RelativeLayout bottomContainer, CustomTextView bottomText, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree, CustomTextView textView1,
      CustomTextView textView2, CustomTextView textView3, CustomTextView textView4,
      CustomTextView textView5, CustomTextView valueOne, CustomTextView valueTwo,
      CustomTextView valueThree, CustomTextView valueFour, CustomTextView valueFive,
      AppCompatImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progressServices = sdServices;
    this.progressContacts = sdContacts;
    // The parameter named contactText is a FillProgressLayout and is stored as progressInfo; the
    // CustomTextView field contactText is filled from contactHead further down.
    this.progressInfo = contactText;
    this.progressFee = sdFees;
    this.progressTimings = sdTimings;
    // generateArn is exposed as actionButton and screenShare as shareIcon.
    this.actionButton = generateArn;
    this.shareIcon = screenShare;
    // serviceName becomes titleText and umangLogo becomes logoIcon.
    this.titleText = serviceName;
    this.logoIcon = umangLogo;
    this.favIcon = favIcon;
    this.subtitleText = serviceDesc;
    // serviceIcon becomes providerLogo, and of the two call icons only callIconOne is kept, as
    // callIcon.
    this.providerLogo = serviceIcon;
    this.callIcon = callIconOne;
    this.mapIcon = mapIcon;
    // contactMain becomes contactLayout and map becomes mapLayout.
    this.contactLayout = contactMain;
    this.contactText = contactHead;
    this.mapLayout = map;
    // The RecyclerView fields listOne and listTwo take commonRecyclerOne and commonRecyclerTwo,
    // not the LinearLayout parameters with the same names.
    this.listOne = commonRecyclerOne;
    this.listTwo = commonRecyclerTwo;
    this.bottomLayout = bottomContainer;
    this.bottomText = bottomText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    // The back parameter is exposed as backIcon.
    this.backIcon = back;
  }

  public abstract void setViewModel(@Nullable ServiceDirectoryDetailViewModel viewModel);

  /**
   * Implemented by a subclass; serviceData may be null.
   */
  public abstract void setServiceData(@Nullable ServiceDirectoryData serviceData);
}
