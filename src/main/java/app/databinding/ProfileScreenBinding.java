/*
 * Binds a profile screen. It holds a toolbar with a title and back image, a profile image and
 * avatar, name and email text, three labels, and a tab layout alongside a view pager. The
 * constructor keeps these as final fields, and a single bindable ProfileScreenViewModel feeds the
 * layout through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public abstract class ProfileScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatImageView imageBack;
    @NonNull
    public final AppCompatImageView imageProfile;
    // A CircleImageView that crops its image to a circle. It is a different type from
    // imageProfile, which is a plain AppCompatImageView.
    @NonNull
    public final CircleImageView imageAvatar;
    // Nothing in this class links tabLayout to viewPager. Code using the binding must connect them
    // if the tabs are to follow the pages.
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    // Name and email use CustomTextView rather than AppCompatTextView, so code reading these
    // fields gets that type.
    @NonNull
    public final CustomTextView textName;
    @NonNull
    public final CustomTextView textEmail;
    @NonNull
    public final AppCompatTextView textLabel1;
    @NonNull
    public final AppCompatTextView textLabel2;
    @NonNull
    public final AppCompatTextView textLabel3;
    // This is the ViewPager from the androidx.viewpager package, not ViewPager2.
    @NonNull
    public final ViewPager viewPager;
    // Bound variable for the screen's expressions. Set it through setProfileScreenViewModel so the
    // layout is notified.
    @Bindable
    public ProfileScreenViewModel profileScreenViewModel;

    public ProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, FrameLayout constraintLayout, AppCompatTextView textTitle,
            AppCompatImageView imageBack, AppCompatImageView imageProfile,
            CircleImageView imageAvatar, TabLayout tabLayout, Toolbar toolbar,
            CustomTextView textName, CustomTextView textEmail, AppCompatTextView textLabel1,
            AppCompatTextView textLabel2, AppCompatTextView textLabel3, ViewPager viewPager) {
        // The base class keeps the root view and the observable count. The view fields are final,
        // so each one is assigned exactly once below.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter order. Swapping two parameters of the same type would
        // still compile but would put the wrong view in the field.
        this.textTitle = textTitle;
        this.imageBack = imageBack;
        this.imageProfile = imageProfile;
        this.imageAvatar = imageAvatar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.textName = textName;
        this.textEmail = textEmail;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.viewPager = viewPager;
    }

    // Null is accepted, and the layout expressions then see no view model.
    public abstract void setProfileScreenViewModel(
            @Nullable ProfileScreenViewModel profileScreenViewModel);
}
