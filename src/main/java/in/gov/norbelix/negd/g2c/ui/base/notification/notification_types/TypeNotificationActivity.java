/*
 * Hosts the notification screen: a toolbar with a back button and a title, and a tab strip tied to
 * a view pager with All, Promotional and Transactional fragment pages. On creation it also
 * resolves the current user's id from the saved profile. It asks the data manager to update that
 * user's notifications and stores "false" under the new-notification preference. The options menu
 * adds a search view that hides the title while it has focus. Each resume reports a screen view to
 * analytics.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.notification_types;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.core.view.MenuItemCompat;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.TabsBinding;
import app.torvolin.docs.DocumentsPagerAdapter;
import in.gov.norbelix.negd.g2c.ui.base.notification.fragment.AllNotificationFragment;
import notification.promotions.PromotionNotificationFragment;
import notification.transaction.TransactionNotificationFragment;
import in.gov.norbelix.negd.g2c.ui.base.profile.ProfileDataSaver;
import app.util.AnalyticsHelper;
import app.util.ErrorLogger;

public class TypeNotificationActivity extends BaseActivity<TabsBinding, TypeNotificationViewModel> implements
        HasSupportFragmentInjector {
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public AllNotificationFragment allFragment;
    public PromotionNotificationFragment promotionalFragment;
    public TransactionNotificationFragment transactionalFragment;
    public TypeNotificationViewModel viewModel;
    public TabsBinding activityTypeNotificationBinding;
    public String userId;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_type_notification;
    }

    @Override
    public TypeNotificationViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        // The binding is only available after super.onCreate. Every toolbar and pager line below
        // depends on it.
        activityTypeNotificationBinding = getViewDataBinding();
        setSupportActionBar(activityTypeNotificationBinding.includedToolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityTypeNotificationBinding.includedToolbar.titleText.setText(R.string.notifications);
        // The tab strip is linked before the pager has an adapter. It picks up its tabs and titles
        // once setupViewPager sets one, because the TabLayout follows the pager's adapter.
        activityTypeNotificationBinding.tabLayout.setupWithViewPager(activityTypeNotificationBinding.viewPager);
        setupViewPager();
        activityTypeNotificationBinding.includedToolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Any failure while reading the profile is logged and treated as no user, so the screen
        // still opens.
        try {
            userId = new ProfileDataSaver(viewModel.getDataManager()).getProfile().getUid();
        } catch (Exception e) {
            ErrorLogger.logException(e);
            userId = "";
        }
        // A profile with a null uid is also mapped to "". As a result, updateNotificationByUserId
        // always gets a non-null id, which is "" when no user is known.
        if (userId == null) userId = "";

        viewModel.getDataManager().updateNotificationByUserId(userId);
        // The preference is stored as the string "false", not as a boolean.
        viewModel.getDataManager().writeStringPreference("PrefIsNewNotification", "false");

    }

    /**
     * Each call builds new fragments and replaces the three fragment fields. The order of
     * addFragment sets the tab positions: All is 0, Promotional is 1 and Transactional is 2. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the other pages
     * stay at most started.
     */
    public final void setupViewPager() {
        DocumentsPagerAdapter pageAdapter = new DocumentsPagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        allFragment = new AllNotificationFragment();
        promotionalFragment = new PromotionNotificationFragment();
        transactionalFragment =new TransactionNotificationFragment();

        pageAdapter.addFragment(allFragment, getString(R.string.all_small));
        pageAdapter.addFragment(promotionalFragment, getString(R.string.promotional_small));
        pageAdapter.addFragment(transactionalFragment, getString(R.string.transactional_small));

        activityTypeNotificationBinding.viewPager.setAdapter(pageAdapter);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        // The cast assumes the search menu item's action view is an androidx SearchView.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The title is hidden while the search field is focused, so the field can use the
                // toolbar space, and shown again when focus leaves.
                if (hasFocus) {
                    activityTypeNotificationBinding.includedToolbar.titleText.setVisibility(View.GONE);
                } else {
                    activityTypeNotificationBinding.includedToolbar.titleText.setVisibility(View.VISIBLE);
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Returning false leaves the submit to the search view's default handling.
                // Returning true from onQueryTextChange marks each change as handled without
                // filtering anything.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is sent on every resume, not only on first creation, so returning from
        // another screen counts again.
        String screenName = "Notification Screen";
        AnalyticsHelper.sendScreenView(this, screenName);
    }
}
