/*
 * This activity hosts a two-tab directory screen: the services fragment on page 0 and other
 * services on page 1. onCreate attaches itself as navigator and asks the view model to refresh the
 * directory table; it builds the pager only in that callback, which runs on success or failure.
 * State filtering goes through AllStatesActivity with request code 1, and the returned id is
 * forwarded to the current page's fragment. Search text from the menu is sent on every change to
 * the current page's fragment, located by the pager's fragment tag.
 */
package in.gov.norbelix.negd.g2c.ui.base.service_directory_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;

import app.databinding.CardTabsBinding;
import app.torvolin.docs.DocumentsPagerAdapter;
import app.ui.servicedirectory.other.OtherServicesFragment;
import app.directory.sort.UmangServicesFragment;
import app.util.AnalyticsHelper;
import app.util.AppUtils;

public class ServiceDirectoryActivity extends BaseActivity<CardTabsBinding, ServiceDirectoryViewModel> implements HasSupportFragmentInjector {


    /**
     * The fragment injector is returned from supportFragmentInjector so hosted fragments can be
     * injected; this class never assigns it.
     */
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public ServiceDirectoryViewModel serviceDirectoryViewModel;
    public CardTabsBinding binding;

    /**
     * Kept from setupViewPager, but filtering and search look fragments up by tag instead of using
     * this reference.
     */
    public UmangServicesFragment servicesFragment;
    /**
     * The last state id returned by AllStatesActivity; "-1" stands for all states.
     */
    public String selectedStateId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before fetchDirectory, because the view model may use it once the
        // call is made.
        serviceDirectoryViewModel.setNavigator(this);

        binding = getViewDataBinding();
        setSupportActionBar(binding.includedLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.includedLayout.titleText.setText(getString(R.string.service_directory));
        // The tab layout is attached before any adapter exists; the tabs are populated when
        // setupViewPager later sets the adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The pages read the directory table, so it is filled from the backend first.
        serviceDirectoryViewModel.fetchDirectory(this::setupViewPager);
        updateStateText();

        binding.includedLayout.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The state picker is opened with fromScreen "directory" and request code 1, which
        // onActivityResult matches.
        binding.cardView.setOnClickListener(view -> {
            AnalyticsHelper.logEvent(this, null, "State Filter Button", "clicked", "Service Directory Screen");
            Intent intent = new Intent(this, AllStatesActivity.class);
            intent.putExtra("fromScreen", "directory");
            startActivityForResult(intent, 1);
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Position is the left page of the swipe, so while swiping from page 0 to page 1
                // it stays 0 and the card stays visible. The card hides only once page 1 is
                // reached, since the state filter does not apply to other services.
                if (position == 1) {
                    binding.cardView.setVisibility(View.GONE);
                } else {
                    binding.cardView.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The state id is read from preferences with default "-1"; "-1" shows the "all" label, and any
     * other id is shown by its name from AppUtils.
     */
    public final void updateStateText() {
        String lastID = getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY, "-1");
        if (!"-1".equals(lastID)) {
            String stateString = AppUtils.getStateNameById(this, lastID);
            binding.titleText.setText(stateString);
        } else {
            binding.titleText.setText(getString(R.string.all));
        }
    }


    public final void setupViewPager() {
        DocumentsPagerAdapter mAdapter = new DocumentsPagerAdapter(getSupportFragmentManager(), 1);

        // Page order matters: searchCurrentFragment, filterServices and the card-hiding listener
        // all rely on the services fragment being page 0.
        servicesFragment = new UmangServicesFragment();
        // The app's services are page 0 and the other services page 1 (the state filter hides there).
        mAdapter.addFragment(servicesFragment, getString(R.string.services_on_umang));
        mAdapter.addFragment(new OtherServicesFragment(), getString(R.string.other_services));

        binding.viewPager.setAdapter(mAdapter);
    }

    public final void searchCurrentFragment(String data) {
        // tag under which the pager adapter holds the fragment of the current page
        Fragment uploadFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_docs + ":" + binding.viewPager.getCurrentItem());
        // An OtherServicesFragment receives the query as well; when no fragment is found the
        // query is ignored.
        if (uploadFragment instanceof UmangServicesFragment) {
            AnalyticsHelper.logEvent(this, null, "Umang Service Search Button", "clicked", "Service Directory Screen");
            ((UmangServicesFragment) uploadFragment).filterServices(data);
        } else if (uploadFragment instanceof OtherServicesFragment) {
            AnalyticsHelper.logEvent(this, null, "Other Service Search Button", "clicked", "Service Directory Screen");
            ((OtherServicesFragment) uploadFragment).filterServices(data);
        }
    }

    /**
     * Only the services page reacts to a state change; when page 1 is current or no fragment is
     * found, the state is not applied to any fragment.
     */
    public final void filterServices(String state) {

        Fragment uploadFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_docs + ":" + binding.viewPager.getCurrentItem());
        if (uploadFragment instanceof UmangServicesFragment) {
            ((UmangServicesFragment) uploadFragment).onStateChanged(state);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is applied only for request code 1, RESULT_OK and non-null data; the "data"
        // extra holds the state id, and "-1" shows the "all" label.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    selectedStateId = data.getStringExtra("data");
                    filterServices(selectedStateId);

                    String selectedState = AppUtils.getStateNameById(this, selectedStateId);

                    if (selectedStateId.equalsIgnoreCase("-1"))
                        binding.titleText.setText(getString(R.string.all));
                    else
                        binding.titleText.setText(selectedState);
                }
            }
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public ServiceDirectoryViewModel getViewModel() {
        return serviceDirectoryViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_directory;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);

        final MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);


        // The toolbar title is hidden while the search field has focus and restored when focus
        // leaves it.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    binding.includedLayout.titleText.setVisibility(View.GONE);
                else
                    binding.includedLayout.titleText.setVisibility(View.VISIBLE);
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView perform its default submit handling;
                // filtering already happens on each change below.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                ServiceDirectoryActivity.this.searchCurrentFragment(newText);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is logged on every resume, including returns from the state picker.
        AnalyticsHelper.logScreenView(this, "Service Directory Screen");
    }
}
