/*
 * Abstract binding for the pre-login screen, which exposes the screen's buttons, lists, banner
 * slider, loading shimmer and text views as final fields. It also holds the bindings of the two
 * included layouts for the header and the bottom navigation. A generated subclass calls the
 * constructor with every view the layout maps and implements setViewModel for the bindable
 * viewModel field. Both included bindings are registered as contained bindings, so their rebinds
 * are handled through this one.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.smarteist.autoimageslider.SliderView;

import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public abstract class PreLoginBinding extends ViewDataBinding {
    /**
     * Not assigned in this class, and setViewModel is left for subclasses to implement.
     */
    @Nullable
    @Bindable
    public PreLoginViewModel viewModel;
    @NonNull
    public final CustomButtonView registerButton;
    @NonNull
    public final AppCompatTextView languageText;
    @NonNull
    public final CustomButtonView loginButton;
    /**
     * Holds the binding of the included header layout rather than a plain view, so the header's
     * own views are reached through this field.
     */
    @NonNull
    public final HomeHeaderViewBinding appBarInclude;
    @NonNull
    public final SliderView bannerSlider;
    @NonNull
    public final HomeBottomSheetPreloginBinding navInclude;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * featureList and serviceList are separate RecyclerViews, so each needs its own adapter and
     * layout manager before it shows any items.
     */
    @NonNull
    public final RecyclerView featureList;
    @NonNull
    public final RecyclerView serviceList;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final AppCompatTextView fourthText;
    @NonNull
    public final AppCompatTextView fifthText;
    @NonNull
    public final AppCompatTextView sixthText;
    @NonNull
    public final AppCompatTextView seventhText;

    /**
     * Arguments must come in the order declared here. Many of them share a type, so a swapped pair
     * such as firstText and secondText would still compile but would wire the wrong view to a
     * field.
     */
    public PreLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomButtonView registerButton, AppCompatTextView languageText
            , CustomButtonView loginButton, CardView appbar
            , CardView bottomView, CardView cardView
            , HomeHeaderViewBinding appBarInclude, SliderView bannerSlider
            , AppCompatImageView filterLeft, AppCompatImageView header
            , AppCompatImageView imageView, HomeBottomSheetPreloginBinding navInclude
            , LinearLayoutCompat section1, LinearLayoutCompat section2
            , LinearLayoutCompat section3, LinearLayoutCompat section4
            , LinearLayoutCompat sectionLayout, RelativeLayout headerLayout
            , LinearLayoutCompat serviceLayout, RelativeLayout servicesLayout
            , RecyclerView featureList, RecyclerView serviceList
            , ShimmerFrameLayout shimmerLayout, CustomTextView txtStateName
            , CustomTextView txvFilter, CustomTextView txvNoServices
            , CustomTextView headerText
            , AppCompatTextView txvSeeAllSection, AppCompatTextView tvTable1Desc
            , AppCompatTextView firstText, AppCompatTextView secondText
            , AppCompatTextView subtitleText, AppCompatTextView captionText
            , AppCompatTextView thirdText, AppCompatTextView fourthText
            , AppCompatTextView fifthText, AppCompatTextView sixthText
            , AppCompatTextView footerText
            , AppCompatTextView seventhText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerButton = registerButton;
        this.languageText = languageText;
        this.loginButton = loginButton;
        this.appBarInclude = appBarInclude;
        // Each include is registered right after it is assigned, so the child binding defers its
        // rebinds to this parent.
        setContainedBinding(this.appBarInclude);
        this.bannerSlider = bannerSlider;
        this.navInclude = navInclude;
        setContainedBinding(this.navInclude);
        this.headerLayout = headerLayout;
        this.featureList = featureList;
        this.serviceList = serviceList;
        this.shimmerLayout = shimmerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    public abstract void setViewModel(@Nullable PreLoginViewModel viewModel);
}
