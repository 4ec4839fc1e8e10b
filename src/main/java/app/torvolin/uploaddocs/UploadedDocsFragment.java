/*
 * Hosts a document list backed by UploadedDocsAdapter and UploadedDocsViewModel, and lets the user
 * switch between grid and linear layouts, sort by date or name, refresh from the network and start
 * an upload through the host activity. onCreate wires the injected adapter to the view model's
 * data manager, scheduler and disposables and to the intent arguments. onViewCreated then attaches
 * the adapter, observes the view model's document LiveData and asks the view model to load. The
 * view model calls back into this fragment as its navigator for layout toggling, sort options,
 * reloads and errors.
 */
package app.torvolin.uploaddocs;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.TorvoLinDocsViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.uploaded_docs.UploadedDocsViewModel;

import app.databinding.UploadedDocsBinding;
import app.torvolin.docs.DocumentTypeComparator;
import app.torvolin.docs.DocumentViewModel;
import app.torvolin.issueddocs.ui.IssuedDocsCallback;
import app.di.BaseFragment;
import app.ui.filter.BottomSheetFragment;
import app.ui.filter.BottomSheetItemViewModel;
import app.util.AnalyticsHelper;
import app.util.Logger;
import app.util.SpaceItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UploadedDocsFragment extends BaseFragment<UploadedDocsBinding, UploadedDocsViewModel> implements IssuedDocsCallback,
        BottomSheetItemViewModel.BottomSheetItemListener {

    /**
     * Set by the members injector; createViewModel passes it to ViewModelProvider, so it must be
     * set before that call.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public UploadedDocsAdapter adapter;

    public UploadedDocsViewModel viewModel;
    public UploadedDocsBinding binding;
    public DocumentViewModel.DocumentSelectionCallback listener;
    public LinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;

    public List<BottomSheetItemOption> sortOptions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs adapter and viewModel to be non-null here, or these calls throw
        // NullPointerException.
        adapter.setDependencies(viewModel.getDataManager(), viewModel.getSchedulerProvider(), viewModel.getCompositeDisposable());
        // The host must be a TorvoLinDocsViewActivity, or this cast throws ClassCastException.
        adapter.setActivity((TorvoLinDocsViewActivity) getActivity());
        // getArguments must be non-null; a missing key falls back to an empty string.
        adapter.setIntent(getArguments().getString("intentType", ""),
                getArguments().getString("intentValue", ""), listener);
        viewModel.setNavigator(this);
    }

    @Override
    public UploadedDocsViewModel createViewModel() {
        // ViewModelProvider returns the instance already stored for this fragment if there is one,
        // and uses the factory only the first time.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UploadedDocsViewModel.class);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        binding.setViewModel(viewModel);
        // The adapter is attached and the observer registered before setDocuments starts the load.
        setupRecyclerView();
        observeDocuments();
        viewModel.setDocuments();
        addSortOptions();
        // Starts the label in the state that toggleLayout pairs with listMode false, which is the
        // adapter's initial mode.
        viewModel.setListName(getString(R.string.grid), true);

        binding.addButton.setOnClickListener(view1 -> ((TorvoLinDocsViewActivity) getActivity()).onUploadClicked());

        binding.uploadButton.setOnClickListener(view12 -> {
            // Without a connection only a toast appears and no dialog opens; with one, the dialog
            // stays up until reloadDocuments or onError hides it.
            if (isNetworkConnected()) {
                showProgressDialog();
                viewModel.doRefreshUploadedDocs(getActivity());

            } else {
                Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            }
        });

        // Both managers are kept for toggleLayout to swap between instead of being rebuilt on each
        // switch; the grid has two columns.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Buttons reappear when scrolling stops and are hidden while the list scrolls
        binding.docsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.addButton.show();
                    binding.uploadButton.show();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // && binds tighter than ||, so any downward scroll hides the buttons, while an
                // upward scroll hides them only if addButton is shown; for example dy = 4 hides,
                // dy = -4 hides only when shown, and dy = 0 does nothing.
                if (dy > 0 || dy < 0 && binding.addButton.isShown()) {
                    binding.addButton.hide();
                    binding.uploadButton.hide();
                }
            }
        });
        // The static flag is cleared before the refresh, so the request runs once for each time
        // the flag is set.
        if (UmangApplication.refreshUploadedDocs) {
            UmangApplication.refreshUploadedDocs = false;
            viewModel.doRefreshUploadedDocs(getActivity());
        }
    }

    public final void setupRecyclerView() {
        binding.docsList.setItemAnimator(new DefaultItemAnimator());
        int spacingPixels = getResources().getDimensionPixelSize(R.dimen.margin_12dp);
        binding.docsList.addItemDecoration(new SpaceItemDecoration(spacingPixels));
        // No layout manager is set here; toggleLayout swaps in one of the two managers built in
        // onViewCreated.
        binding.docsList.setAdapter(adapter);
    }

    public void setListener(DocumentViewModel.DocumentSelectionCallback listener) {
        this.listener = listener;
    }

    public final void observeDocuments() {
        // The view is the lifecycle owner, so the observer is removed when this view is destroyed.
        viewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), documents -> {
            viewModel.addDocumnts(documents);
        });
    }

    @Override
    public void toggleLayout() {
        // Any manager that is not a GridLayoutManager takes the else branch and switches to the
        // grid. Each branch pairs a manager with an adapter mode: the linear manager with listMode
        // false, and the two-column grid with listMode true.
        if (binding.docsList.getLayoutManager() instanceof GridLayoutManager) {
            viewModel.setListName(getString(R.string.grid), true);
            binding.docsList.setLayoutManager(linearLayoutManager);
            binding.docsList.setAdapter(adapter);
            adapter.setListMode(false);
            AnalyticsHelper.logEvent(getActivity(), null, "Grid Button", "clicked", "Torvolin Uploaded Docs Screen");
        } else {
            viewModel.setListName(getString(R.string.list), false);
            binding.docsList.setLayoutManager(gridLayoutManager);
            binding.docsList.setAdapter(adapter);
            adapter.setListMode(true);
            AnalyticsHelper.logEvent(getActivity(), null, "List Button", "clicked", "Torvolin Uploaded Docs Screen");
        }
    }

    public final void addSortOptions() {
        // Cleared first so repeated calls don't duplicate entries. Index 0 is the date option,
        // selected at the start, and index 1 is alphabetical; onItemSelected relies on these
        // positions.
        sortOptions.clear();
        sortOptions.add(new BottomSheetItemOption(getString(R.string.date_time), "sort_date", true));
        sortOptions.add(new BottomSheetItemOption(getString(R.string.alpha), "sort_alpha", false));
    }

    @Override
    public void showSortOptions() {
        AnalyticsHelper.logEvent(getActivity(), null, "Sort Button", "clicked", "Torvolin Uploaded Docs Screen");
        BottomSheetFragment fragment = BottomSheetFragment.newInstance(getString(R.string.sort_by), sortOptions);
        // The choice comes back through onItemSelected.
        fragment.setListener(this::onItemSelected);
        fragment.show(getActivity().getSupportFragmentManager(), "uploaded_doc_Sort");
    }

    @Override
    public void onItemSelected(int tag, BottomSheetItemOption option, int position) {
        // Matches the keys sort_date and sort_alpha set up in addSortOptions; any other label
        // leaves both order and selection unchanged.
        switch (option.getLabel()) {
            case "sort_date":
                sortOptions.get(0).setSelected(true);
                sortOptions.get(1).setSelected(false);
                // Sorts the adapter's own list in place, then redraws all rows, since any position
                // may have moved.
                sortByDate(adapter.documents);
                adapter.notifyDataSetChanged();
                break;

            case "sort_alpha":
                sortOptions.get(1).setSelected(true);
                sortOptions.get(0).setSelected(false);
                sortByName(adapter.documents);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public int getVariableId() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_uploaded_docs;
    }

    @Override
    public void reloadDocuments() {
        hideProgressDialog();
    }

    @Override
    public void onError() {
        // Posts to the UI thread, so the dialog and toast work even when the view model reports
        // the error from a background thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                Toast.makeText(getActivity(), getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
            }
        });

    }

    public void refreshDocuments() {
        viewModel.setDocuments();
    }

    public void addDocument(DocumentData doc) {
        // Adds straight to the view model's observable list; the adapter's list is not touched
        // here.
        viewModel.observableArrayList.add(doc);
    }

    public void notifyDocumentChanged() {
        // Notifies the last position of the view model's list; with an empty list this is position
        // -1.
        adapter.notifyItemChanged(viewModel.getObservableArrayList().size() - 1);
    }

    public final void sortByDate(List<DocumentData> documetsList) {

        // Two passes, first newest-first by date and then by DocumentTypeComparator.
        // Collections.sort is stable, so inside each group the type comparator treats as equal,
        // the date order from the first pass is kept.
        Collections.sort(documetsList, new Comparator<DocumentData>() {

            @Override

            public int compare(DocumentData item1, DocumentData item2) {
                // A null or unparseable date sorts after all valid dates and keeps its relative place.
                Date date1 = parseSortDate(item1.getDate());
                Date date2 = parseSortDate(item2.getDate());
                if (date1 != null && date2 != null) {
                    return date2.compareTo(date1);
                }
                if (date1 == null && date2 == null) {
                    return 0;
                }
                return date1 == null ? 1 : -1;
            }
        });
        Collections.sort(documetsList, new DocumentTypeComparator());
    }

    /**
     * Returns null for null input or for text that doesn't fit the pattern, and the comparator
     * treats null as an undated item. The Z in the pattern is a quoted literal, so the text is
     * read in the default time zone rather than as UTC; every item shifts by the same amount, so
     * their relative order holds.
     */
    private static Date parseSortDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).parse(date);
        } catch (ParseException e) {
            Logger.debug("sort error....");
            return null;
        }
    }

    /**
     * Name order ignores case, so apple sorts before Banana; the second, stable pass by
     * DocumentTypeComparator then groups by type and keeps name order inside each group.
     */
    public final void sortByName(List<DocumentData> documetsList) {
        Collections.sort(documetsList, new Comparator<DocumentData>() {
            @Override
            public int compare(DocumentData o1, DocumentData o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });
        Collections.sort(documetsList, new DocumentTypeComparator());
    }
}
