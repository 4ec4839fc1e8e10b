/*
 * Abstract binding base for the home screen. Its constructor takes a long positional list of views
 * and included bindings, passes the component, root and local field count straight to
 * ViewDataBinding, and keeps a subset of the arguments in public final fields. Three arguments are
 * child bindings (a HomeHeaderViewBinding, a HomeBinding and a HomeWeatherViewBinding), and each
 * is registered with setContainedBinding right after its field is assigned. Many fields take a
 * parameter with a different name, so the field name alone does not show which argument it holds.
 * The bindable mViewModel field has no setter declared in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.smarteist.autoimageslider.SliderView;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

/**
 * Only some constructor views get fields. adZone, adCard, bottomCard, bottomCardView, card,
 * appImageView, span, cornerImage, spanLayout, serviceListView, tableRow, servicesLayout,
 * servicesList, quickCell, categoryCell, announcementLayout, updateLayout, cardGrid, footerLayout,
 * todayRecycler, shimmerTabs, goodTextView, statsLayout and the CustomTextView and several
 * AppCompatTextView parameters are accepted but not stored, so this binding cannot reach them.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * Views are passed by position. Long runs of the same type (RelativeLayout, RecyclerView,
   * ShimmerFrameLayout, AppCompatTextView) still compile if two are swapped, so any reordering
   * must match the caller exactly.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adZone, LinearLayoutCompat rootLayout, CustomButtonView primaryButton,
      CustomButtonView secondaryButton, CardView adCard, CardView bottomCard,
      CardView bottomCardView, AppCompatImageView bannerIcon, AppCompatImageView card,
      AppCompatImageView menuIcon, View divider, AppCompatTextView titleText,
      AppCompatTextView subtitleText, HomeHeaderViewBinding sectionHeader, SliderView bannerSlider,
      AppCompatImageView appImageView, AppCompatImageView notificationIcon,
      AppCompatImageView span, AppCompatImageView cornerImage, HomeBinding quickLinksBar,
      AppCompatImageView profileIcon, LinearLayoutCompat serviceList, LinearLayoutCompat spanLayout,
      LinearLayoutCompat serviceListView, LinearLayoutCompat tableRow, LinearLayout searchLayout,
      LinearLayoutCompat servicesLayout, LinearLayoutCompat servicesList,
      RelativeLayout servicesInnerLayout, LinearLayoutCompat categoriesLayout, CardView totalCard,
      LinearLayoutCompat tabLayout, LinearLayoutCompat popularLayout, AppCompatImageView bannerImage,
      RelativeLayout shortcutsHeaderLayout, RelativeLayout quickCell, RelativeLayout categoryCell,
      RelativeLayout quickLayout, RelativeLayout announcementLayout, RelativeLayout promoLayout,
      LinearLayoutCompat updateLayout, RelativeLayout infoLayout, RelativeLayout cardGrid,
      RelativeLayout summaryLayout, RelativeLayout footerLayout, RelativeLayout bottomLayout,
      RecyclerView serviceRecycler, RecyclerView todayRecycler, RecyclerView bannerRecycler,
      RecyclerView shortcutsRecycler, RecyclerView popularRecycler, RecyclerView quickRecycler,
      RecyclerView categoryRecycler, RecyclerView announcementRecycler, RecyclerView promoRecycler,
      RecyclerView updateRecycler, RecyclerView infoRecycler, RecyclerView cardGridRecycler,
      ShimmerFrameLayout skeletonLayout, ShimmerFrameLayout shimmerPopular,
      ShimmerFrameLayout shimmerTabs, ShimmerFrameLayout shimmerService,
      ShimmerFrameLayout shimmerCashbook, ShimmerFrameLayout shimmerShortcuts,
      ShimmerFrameLayout shimmerCategory, ShimmerFrameLayout shimmerUpdates,
      SwipeRefreshLayout refreshLayout, AppCompatTextView titleLabel, CustomTextView goodTextView,
      LinearLayoutCompat statsLayout, CustomTextView nameTextView, CustomTextView dateTextView,
      CustomTextView cityTextView, CustomTextView update1TextView, AppCompatTextView greetingText,
      CustomTextView rateUsTxt, LinearLayoutCompat mainLayout, CustomTextView update2TextView,
      AppCompatTextView headerTitle, CustomTextView viewTextView, AppCompatTextView dateText,
      AppCompatTextView headerValue, CustomTextView searchTextView, CustomTextView titleMain,
      AppCompatTextView cardTitle, AppCompatTextView cityText,
      AppCompatTextView appDescriptionTxt, AppCompatTextView weatherSubtitle,
      AppCompatTextView cityTagText, AppCompatTextView welcomeText,
      AppCompatTextView statusText, AppCompatTextView emailTagText, AppCompatTextView textView,
      AppCompatTextView phoneTagText, AppCompatTextView versionTxt, AppCompatTextView captionText,
      HomeWeatherViewBinding toolbar, ViewPager viewPager) {
    // Passes the local field count to the base class. Observed fields are tracked by index, so
    // that index must stay below this count.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and written only here, with no argument checked, so each holds exactly
    // the argument at its position, null included.
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.bannerIcon = bannerIcon;
    this.menuIcon = menuIcon;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // headerView is filled from the sectionHeader parameter, so the header's inner views are
    // reached through this child binding rather than through fields on this class.
    this.headerView = sectionHeader;
    // sectionHeader is an included binding. Registering it ties it to this binding, so the call
    // must come after the field is set.
    setContainedBinding(this.headerView);
    this.bannerSlider = bannerSlider;
    this.notificationIcon = notificationIcon;
    // bottomNavigation is filled from the quickLinksBar argument, whose type is HomeBinding.
    this.bottomNavigation = quickLinksBar;
    // quickLinksBar is a second included binding and is registered the same way, right after its
    // assignment.
    setContainedBinding(this.bottomNavigation);
    this.profileIcon = profileIcon;
    this.searchLayout = searchLayout;
    this.servicesInnerLayout = servicesInnerLayout;
    this.categoriesLayout = categoriesLayout;
    // totalCard is the only CardView kept; the three CardView arguments earlier in the list have
    // no field.
    this.totalCard = totalCard;
    this.tabLayout = tabLayout;
    this.popularLayout = popularLayout;
    this.bannerImage = bannerImage;
    // rlActions takes shortcutsHeaderLayout, and the quickCell and categoryCell arguments after it
    // are skipped, so quickLayout is the next RelativeLayout stored.
    this.rlActions = shortcutsHeaderLayout;
    this.quickLayout = quickLayout;
    this.promoLayout = promoLayout;
    // rlNearbyServices takes infoLayout and rlTransactions takes bottomLayout, while cardGrid and
    // footerLayout between them get no field.
    this.rlNearbyServices = infoLayout;
    this.summaryLayout = summaryLayout;
    this.rlTransactions = bottomLayout;
    // The recycler fields do not follow the parameter names. rvActions takes serviceRecycler and
    // todayRecycler is skipped, so rvCategories takes bannerRecycler. Each later field then takes
    // the next recycler argument: rvDbtCategories from shortcutsRecycler, rvFlagshipServices from
    // popularRecycler, and so on down to rvTransactions from cardGridRecycler.
    this.rvActions = serviceRecycler;
    this.rvCategories = bannerRecycler;
    this.rvDbtCategories = shortcutsRecycler;
    this.rvFlagshipServices = popularRecycler;
    this.quickRecycler = quickRecycler;
    this.rvLikedServices = categoryRecycler;
    this.rvDocuments = announcementRecycler;
    this.rvNearbyServices = promoRecycler;
    this.rvNewServices = updateRecycler;
    this.rvRecentServices = infoRecycler;
    this.rvTransactions = cardGridRecycler;
    this.skeletonLayout = skeletonLayout;
    // shimmerDocuments takes the shimmerPopular argument; shimmerTabs, which comes next, is not
    // stored, so shimmerService and the later shimmer fields keep their own parameter names.
    this.shimmerDocuments = shimmerPopular;
    this.shimmerService = shimmerService;
    this.shimmerCashbook = shimmerCashbook;
    this.shimmerShortcuts = shimmerShortcuts;
    this.shimmerCategory = shimmerCategory;
    this.shimmerUpdates = shimmerUpdates;
    this.refreshLayout = refreshLayout;
    this.titleLabel = titleLabel;
    // txtNearbyServices takes the greetingText argument and txtRefreshDocuments takes dateText, so
    // text set through either lands in the view passed at that position.
    this.txtNearbyServices = greetingText;
    this.txtRefreshDocuments = dateText;
    // From appDescriptionTxt to captionText each stored text view keeps its parameter name, but
    // cityTagText, welcomeText and versionTxt in that run are skipped.
    this.appDescriptionTxt = appDescriptionTxt;
    this.weatherSubtitle = weatherSubtitle;
    this.statusText = statusText;
    this.emailTagText = emailTagText;
    this.textView = textView;
    this.phoneTagText = phoneTagText;
    this.captionText = captionText;
    // weatherView takes the toolbar argument, a HomeWeatherViewBinding, so the weather section is
    // driven through that child binding.
    this.weatherView = toolbar;
    // toolbar is the third included binding. Like the other two, it is registered only once the
    // field holds it.
    setContainedBinding(this.weatherView);
    // viewPager is the last argument. The constructor does nothing beyond storing fields and
    // registering the three child bindings, so it requests no rebind itself.
    this.viewPager = viewPager;
  }

  public final LinearLayoutCompat rootLayout;

  public final CustomButtonView primaryButton;

  public final CustomButtonView secondaryButton;

  public final AppCompatImageView bannerIcon;

  public final AppCompatImageView menuIcon;

  public final View divider;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * headerView, bottomNavigation and weatherView hold child bindings, not views; their inner views
   * are reached through each binding's own fields.
   */
  public final HomeHeaderViewBinding headerView;

  public final SliderView bannerSlider;

  public final AppCompatImageView notificationIcon;

  public final HomeBinding bottomNavigation;

  public final AppCompatImageView profileIcon;

  public final LinearLayout searchLayout;

  public final RelativeLayout servicesInnerLayout;

  public final LinearLayoutCompat categoriesLayout;

  public final CardView totalCard;

  public final LinearLayoutCompat tabLayout;

  public final LinearLayoutCompat popularLayout;

  public final AppCompatImageView bannerImage;

  public final RelativeLayout rlActions;

  public final RelativeLayout quickLayout;

  public final RelativeLayout promoLayout;

  public final RelativeLayout rlNearbyServices;

  public final RelativeLayout summaryLayout;

  public final RelativeLayout rlTransactions;

  public final RecyclerView rvActions;

  public final RecyclerView rvCategories;

  public final RecyclerView rvDbtCategories;

  public final RecyclerView rvFlagshipServices;

  public final RecyclerView quickRecycler;

  public final RecyclerView rvLikedServices;

  public final RecyclerView rvDocuments;

  public final RecyclerView rvNearbyServices;

  public final RecyclerView rvNewServices;

  public final RecyclerView rvRecentServices;

  public final RecyclerView rvTransactions;

  /**
   * skeletonLayout and the shimmer fields below are separate ShimmerFrameLayout instances.
   * Starting or stopping one has no effect on the others.
   */
  public final ShimmerFrameLayout skeletonLayout;

  public final ShimmerFrameLayout shimmerDocuments;

  public final ShimmerFrameLayout shimmerService;

  public final ShimmerFrameLayout shimmerCashbook;

  public final ShimmerFrameLayout shimmerShortcuts;

  public final ShimmerFrameLayout shimmerCategory;

  public final ShimmerFrameLayout shimmerUpdates;

  /**
   * The single SwipeRefreshLayout for the screen. Every section above sits under one refresh
   * gesture.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final AppCompatTextView titleLabel;

  public final AppCompatTextView txtNearbyServices;

  public final AppCompatTextView txtRefreshDocuments;

  public final AppCompatTextView appDescriptionTxt;

  public final AppCompatTextView weatherSubtitle;

  public final AppCompatTextView statusText;

  public final AppCompatTextView emailTagText;

  public final AppCompatTextView textView;

  public final AppCompatTextView phoneTagText;

  public final AppCompatTextView captionText;

  public final HomeWeatherViewBinding weatherView;

  public final ViewPager viewPager;

  /**
   * No setter for this field exists in this class, so assigning the public field directly runs no
   * code and requests no rebind.
   */
  @Bindable
  public HomeViewModel mViewModel;
}
