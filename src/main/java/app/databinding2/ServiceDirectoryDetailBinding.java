package app.databinding2;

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

/**
 * Base binding for the service directory detail screen. It carries two bound variables, the view
 * model and the service data record. It also exposes typed references to the header, the
 * progress-fill sections, the contact and map controls, the two lists, and the label and value
 * texts.
 */
public abstract class ServiceDirectoryDetailBinding extends ViewDataBinding {

  @Bindable
  public ServiceDirectoryDetailViewModel mViewModel;

  /**
   * Second bound variable, set through setServiceData separately from the view model, so either
   * can change without the other.
   */
  @Bindable
  public ServiceDirectoryData mServiceData;

  /**
   * Here appBar is a plain AppBarLayout view, not an included binding, so no contained binding is
   * registered.
   */
  public final AppBarLayout appBar;
  public final FillProgressLayout sdServices;
  public final FillProgressLayout sdContacts;
  public final FillProgressLayout contactText;
  public final FillProgressLayout sdFees;
  public final FillProgressLayout sdTimings;
  public final AppCompatButton generateArn;
  public final AppCompatImageView screenShare;
  public final AppCompatTextView serviceName;
  public final AppCompatImageView umangLogo;
  public final AppCompatImageView favIcon;
  public final AppCompatTextView serviceDesc;
  public final CircleImageView serviceIcon;
  public final AppCompatImageView callIconOne;
  public final AppCompatImageView mapIcon;
  public final RelativeLayout contactMain;
  public final CustomTextView contactHead;
  public final RelativeLayout map;
  public final RecyclerView commonRecyclerOne;
  public final RecyclerView commonRecyclerTwo;
  public final RelativeLayout bottomContainer;
  public final CustomTextView bottomText;
  public final AppCompatTextView labelOne;
  public final AppCompatTextView labelTwo;
  public final AppCompatTextView labelThree;
  public final CustomTextView valueOne;
  public final CustomTextView valueTwo;
  public final CustomTextView valueThree;
  public final CustomTextView valueFour;
  public final CustomTextView valueFive;
  public final AppCompatImageView back;

  /**
   * Arguments arrive in a fixed positional order from the implementing subclass. Many share a type
   * (five FillProgressLayouts, many text views), so a swapped order still compiles but wires the
   * wrong views.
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
    this.sdServices = sdServices;
    this.sdContacts = sdContacts;
    this.contactText = contactText;
    this.sdFees = sdFees;
    this.sdTimings = sdTimings;
    this.generateArn = generateArn;
    this.screenShare = screenShare;
    this.serviceName = serviceName;
    this.umangLogo = umangLogo;
    this.favIcon = favIcon;
    this.serviceDesc = serviceDesc;
    this.serviceIcon = serviceIcon;
    this.callIconOne = callIconOne;
    this.mapIcon = mapIcon;
    this.contactMain = contactMain;
    this.contactHead = contactHead;
    this.map = map;
    this.commonRecyclerOne = commonRecyclerOne;
    this.commonRecyclerTwo = commonRecyclerTwo;
    this.bottomContainer = bottomContainer;
    this.bottomText = bottomText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.back = back;
  }

  /**
   * Null must be accepted.
   */
  public abstract void setViewModel(@Nullable ServiceDirectoryDetailViewModel viewModel);

  /**
   * Null is allowed, and the service data can be replaced independently of the view model.
   */
  public abstract void setServiceData(@Nullable ServiceDirectoryData serviceData);
}
