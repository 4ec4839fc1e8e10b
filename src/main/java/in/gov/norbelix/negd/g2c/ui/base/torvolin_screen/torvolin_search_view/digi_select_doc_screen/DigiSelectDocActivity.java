/*
 * Shows the documents one issuer provides and opens a form for the one the user picks. onCreate
 * wires the binding, the bearer listener and the adapter listener, then loadDocs asks
 * DigiSelectDocViewModel for the list using the orgid extra. The view model posts the result to
 * its LiveData, and observeDocs copies it into the view model's observable list. The view model
 * reports back through the DigiSelectDocView methods: hideLoading6 on any response, showAlert for
 * a non-success code and showError for a failed request. Picking a document starts
 * DigiDocFormActivity with the same orgid and the document's type.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_select_doc_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.androidnetworking.error.ANError;

import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormActivity;

import app.databinding.DigiSelectDocBinding;
import app.torvolin.docselect.DigiSelectDocView;
import app.torvolin.docselect.DocumentAdapter;
import app.torvolin.docselect.DocumentItemViewModel;
import app.util.AnalyticsHelper;

import javax.inject.Inject;

public class DigiSelectDocActivity extends BaseActivity<DigiSelectDocBinding, DigiSelectDocViewModel>
        implements DigiSelectDocView, DocumentItemViewModel.DocumentItemListener, BaseActivity.ConfirmDialogCallback, dagger.android.support.HasSupportFragmentInjector {

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    public DigiSelectDocViewModel viewModel;
    @Inject
    public DocumentAdapter adapter;
    public DigiSelectDocBinding binding;

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_digi_select_doc;
    }

    @Override
    public DigiSelectDocViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onDocumentSelected(Document doc) {
        Intent intent = new Intent(this, DigiDocFormActivity.class);
        // The orgid comes from this screen's own launching intent, not from the document, so the
        // form screen gets the issuer this list was loaded for.
        intent.putExtra("orgid", this.getIntent().getStringExtra("orgid"));
        intent.putExtra("doc_type", doc.getDoctype());
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before loadDocs runs, because the view model's response and
        // error callbacks reach this activity through getNavigator.
        viewModel.setNavigator(this);
        // binding is assigned here, before setupViews, which uses it for the recycler view and the
        // back button.
        binding = getViewDataBinding();
        setupViews();
        setApiDigiBearerListener(this::onBearerUrlResponse);
        adapter.setListener(this::onDocumentSelected);
        observeDocs();
        binding.setViewModel(viewModel);
        loadDocs();
        viewModel.setHead(this.getIntent().getStringExtra("name"));

    }


    public final void loadDocs() {
        // Without a connection no request is made and loading is never shown, so only the toast
        // appears.
        if (isNetworkConnected()) {
            showLoading();
            // The loading shown above is hidden by hideLoading6 when a response arrives, or by
            // showError when the request fails.
            viewModel.getIsserDocs(this, this.getIntent().getStringExtra("orgid"));
        } else {
            showToast(getString(R.string.please_check_network_and_try_again));
        }
    }


    public final void setupViews() {
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);

        binding.appBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    public final void observeDocs() {
        viewModel.getListMutableLiveData().observe(this, list -> {
            // addData replaces the contents instead of appending, so a reload after a bearer
            // renewal does not duplicate entries.
            viewModel.addData(list);
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.logScreen(this, "Torvolin Select Document Screen");
    }

    // Retries the document list once the bearer token was renewed for its URL
    @Override
    public void onBearerUrlResponse(String requestId) {
        String requestID = requestId;
        // The URL must equal the one DigiSelectDocViewModel passes to showError for this request;
        // a renewal for any other URL only shows a server error toast.
        if (!(requestID.equals("https://api.portal.example/portal/modsapi/torvolinNew/ws1/getlistdocprovidedissuer"))) {
            showToast(getString(R.string.server_error));
        } else {
            loadDocs();
        }

    }


    @Override
    public void showError(ANError error, String URL) {
        hideLoading();
        handleTorvoLinApiError(error, URL);
    }

    @Override
    public void hideLoading6() {
        hideLoading();
    }

    @Override
    public void showAlert(String rc, String rd) {
        // rc is "F" with an empty rd when the view model could not parse the response; otherwise
        // they are the server's code and description.
        handleTorvoLinResponse(rc, rd, this);
    }
}
