/*
 * Lists document issuers fetched from the server and lets the user narrow them with a search box
 * and pick one. onCreate wires the RecyclerView and search box, observes the view model's
 * LiveData, registers the bearer callback and starts the load. When the list arrives it is copied
 * into the view model's observable list. Typed text filters the adapter, and choosing an issuer
 * opens the document-selection screen with its orgid and name.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_search_doc_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.androidnetworking.error.ANError;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.IssuerData;
import app.databinding.DigiDocSearchBinding;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen.DigiSelectDocActivity;
import app.torvolin.docsearch.DigiDocSearchView;
import app.torvolin.docsearch.IssuerItemViewModel;
import app.torvolin.docsearch.IssuerListAdapter;
import app.util.AnalyticsHelper;

import javax.inject.Inject;

public class DigiDocSearchActivity extends BaseActivity<DigiDocSearchBinding, DigiDocSearchViewModel> implements DigiDocSearchView,
        SearchView.OnQueryTextListener, IssuerItemViewModel.IssuerItemListener, BaseActivity.ConfirmDialogCallback, HasSupportFragmentInjector {

    @Inject
    public DigiDocSearchViewModel viewModel;

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    public IssuerListAdapter adapter;

    public DigiDocSearchBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_digi_doc_search;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public DigiDocSearchViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigator is set first because the load started below reports loading, errors and
        // alerts through it.
        getViewModel().setNavigator(this);
        binding = getViewDataBinding();

        setupRecyclerView();

        observeIssuerList();

        setApiDigiBearerListener(this::onBearerUrlResponse);

        loadIssuerList();

        // Through this listener the adapter reports taps to onIssuerSelected.
        adapter.setListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsHelper.logScreenView(this, "Torvolin Search Document Screen");
    }

    public final void setupRecyclerView() {
        binding.docsRecyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.docsRecyclerView.setAdapter(adapter);

        binding.searchView.setOnQueryTextListener(this);

        binding.includedSearchBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Offline, only a toast appears, and no loading indicator or request starts.
     */
    public final void loadIssuerList() {
        if (isNetworkConnected()) {
            showLoading();
            getViewModel().getIssuerList(this);
        } else
            showToast(getString(R.string.please_check_network_and_try_again));
    }

    @Override
    public void onBearerUrlResponse(String tag) {

        // Only the issuer-list tag triggers a reload. Every other tag ends in a generic server
        // error toast.
        switch (tag) {

            case "https://app.norbelix.gov.in/umang/modsapi/torvolinNew/ws1/getlistissueddoc":
                loadIssuerList();
                break;

            default:
                showToast(getString(R.string.server_error));
                break;
        }
    }

    public final void observeIssuerList() {

        // Each list set on the LiveData replaces the observable list's contents through addData.
        // Observation is tied to this activity's lifecycle.
        getViewModel().getListMutableLiveData().observe(this, issuerData -> getViewModel().addData(issuerData));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView, since filtering already happens as
        // the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Runs the adapter's filter on each change, including when the box is cleared. Returning
        // true marks the change as handled.
        adapter.getFilter().filter(newText);
        return true;
    }

    @Override
    public void onIssuerSelected(IssuerData issuerData) {

        // Passes the chosen issuer's orgid and name to the document-selection screen and starts it
        // for a result.
        Intent intent = new Intent(this, DigiSelectDocActivity.class);
        intent.putExtra("orgid", issuerData.getOrgid());
        intent.putExtra("name", issuerData.getName());
        startActivityForResult(intent, 111);
    }

    @Override
    public void showError(ANError error, String tag) {

        hideLoading();
        handleTorvoLinApiError(error, tag);
    }

    @Override
    public void hideLoading5() {

        hideLoading();
    }

    @Override
    public void showAlert(String code, String msg) {

        handleTorvoLinResponse(code, msg, this);
    }
}
