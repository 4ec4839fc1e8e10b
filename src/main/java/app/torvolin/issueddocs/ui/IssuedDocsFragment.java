/*
 * Shows issued documents in a RecyclerView that switches between a linear layout and a two-column
 * grid, with the sort order chosen from a bottom sheet. Its view model factory and adapter are set
 * before onCreate. onCreate then connects the adapter to the view model's data manager, scheduler
 * and disposables and to the host activity. onViewCreated binds the layout, observes the document
 * LiveData, and attaches the button and scroll handlers. A refresh runs through the view model
 * under a progress dialog, which reloadDocuments or onError closes. Sorting reorders the adapter's
 * own list in place and then rebinds it.
 */
package app.torvolin.issueddocs.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.TorvoLinDocsViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.issued_docs.IssuedDocsViewModel;

import app.databinding.IssuedDocsBinding;
import app.di.BaseFragment;
import app.torvolin.docs.DocumentTypeComparator;
import app.ui.filter.BottomSheetFragment;
import app.ui.filter.BottomSheetItemViewModel;
import app.torvolin.docs.DocumentViewModel;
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

public class IssuedDocsFragment extends BaseFragment<IssuedDocsBinding, IssuedDocsViewModel>
implements IssuedDocsCallback, BottomSheetItemViewModel.BottomSheetItemListener {

    /**
     * createViewModel reads this factory, so it must be set before that call.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public IssuedDocsAdapter adapter;

    public IssuedDocsViewModel issuedDocsViewModel;
    public IssuedDocsBinding issuedDocsBinding;
    public List<BottomSheetItemOption> sortOptions = new ArrayList<>();
    public LinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;
    public DocumentViewModel.DocumentSelectionCallback listener;

    @Override
    public IssuedDocsViewModel createViewModel() {
        // ViewModelProvider keeps the instance in this fragment's ViewModelStore. A recreated
        // fragment in the same store gets the stored view model back instead of a new one from the
        // factory.
        issuedDocsViewModel = new ViewModelProvider(this, viewModelFactory).get(IssuedDocsViewModel.class);
        return issuedDocsViewModel;
    }

    @Override
    public int getVariableId() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_issued_docs;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        issuedDocsBinding = getBinding();
        issuedDocsBinding.setViewModel(issuedDocsViewModel);
        setupRecyclerView();
        observeDocuments();
        issuedDocsViewModel.setDocuments();
        setupFilterOptions();
        // toggleLayout passes these same arguments when it switches to the linear layout manager.
        issuedDocsViewModel.setListName(getString(R.string.grid), true);
        issuedDocsBinding.filterIcon.setOnClickListener(view1 -> {
            // This handler only hides the container, and nothing in this class shows it again.
            issuedDocsBinding.container.setVisibility(View.GONE);
        });
        // The host must be TorvoLinDocsViewActivity, or this cast throws ClassCastException.
        issuedDocsBinding.addButton.setOnClickListener(view1 -> ((TorvoLinDocsViewActivity) getActivity()).openDocSearchScreen());
        issuedDocsBinding.scanButton.setOnClickListener(view1 -> {
            // A refresh starts only with a network connection. This class closes the progress
            // dialog opened here only in reloadDocuments and onError.
            if (isNetworkConnected()) {
                showProgressDialog();
                issuedDocsViewModel.doRefreshIssuedDocs(getActivity());
            } else {
                Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            }
        });
        // Both managers are created once here and swapped by toggleLayout. The grid has 2 columns.
        linearLayoutManager = new LinearLayoutManager(issuedDocsBinding.docsList.getContext());
        gridLayoutManager = new GridLayoutManager(issuedDocsBinding.docsList.getContext(), 2);

        // hide the action buttons while scrolling and show them again once scrolling stops
        issuedDocsBinding.docsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops, both buttons come back after onScrolled has hidden them.
                if(newState == RecyclerView.SCROLL_STATE_IDLE ) {
                    issuedDocsBinding.addButton.show();
                    issuedDocsBinding.scanButton.show();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // && binds tighter than ||, so the test is dy > 0 || (dy < 0 && addButton shown).
                // Any downward scroll hides both buttons. An upward scroll hides them only while
                // the add button is shown. A dy of 0 does nothing.
                if (dy > 0 ||dy<0 && issuedDocsBinding.addButton.isShown() )
                {
                    issuedDocsBinding.addButton.hide();
                    issuedDocsBinding.scanButton.hide();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reads issuedDocsViewModel, so createViewModel must already have set it by the time
        // super.onCreate returns. Otherwise this line throws NullPointerException.
        adapter.setDependencies(issuedDocsViewModel.getDataManager(), issuedDocsViewModel.getSchedulerProvider(), issuedDocsViewModel.getCompositeDisposable());
        adapter.setActivity((TorvoLinDocsViewActivity) getActivity());
        // getArguments must be non-null, and a missing key falls back to an empty string. listener
        // is whatever setListener stored before this point, or null.
        adapter.setIntentParams(getArguments().getString("intentType", ""), getArguments().getString("intentValue", ""), listener);
        issuedDocsViewModel.setNavigator(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared only after a refresh has started. Without a network it stays set, so
        // the next onResume tries again.
        if (UmangApplication.isIssuedDocsRefreshNeeded) {
            if (isNetworkConnected()) {
                showProgressDialog();
                issuedDocsViewModel.doRefreshIssuedDocs(getActivity());
                UmangApplication.isIssuedDocsRefreshNeeded = false;
            } else {
                Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void toggleLayout() {
        // The current manager decides the switch. A grid becomes linear with listMode false. Any
        // other manager, including none, becomes the two-column grid with listMode true.
        if (issuedDocsBinding.docsList.getLayoutManager() instanceof GridLayoutManager) {
            issuedDocsViewModel.setListName(getString(R.string.grid), true);
            issuedDocsBinding.docsList.setLayoutManager(linearLayoutManager);
            issuedDocsBinding.docsList.setAdapter(adapter);
            adapter.setListMode(false);
            AnalyticsHelper.logEvent(getActivity(), null, "Grid Button", "clicked", "Torvolin Issued Docs Screen");
        } else {
            issuedDocsViewModel.setListName(getString(R.string.list), false);
            issuedDocsBinding.docsList.setLayoutManager(gridLayoutManager);
            issuedDocsBinding.docsList.setAdapter(adapter);
            adapter.setListMode(true);
            AnalyticsHelper.logEvent(getActivity(), null, "List Button", "clicked", "Torvolin Issued Docs Screen");
        }
    }

    @Override
    public void showSortOptions() {
        AnalyticsHelper.logEvent(getActivity(), null, "Sort Button", "clicked", "Torvolin Issued Docs Screen");
        // The sheet receives sortOptions as they are, so its selected flags reflect the last
        // choice made in onItemSelected.
        BottomSheetFragment bottomSheetFragment = BottomSheetFragment.newInstance("Sort By", sortOptions);
        bottomSheetFragment.setListener(this::onItemSelected);
        bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "Issued_doc_Sort");
    }

    @Override
    public void reloadDocuments() {
        // This only closes the progress dialog opened for a refresh.
        hideProgressDialog();
    }

    public final void setupFilterOptions() {
        // The list is cleared first so that repeated calls never duplicate the entries.
        // onItemSelected relies on this order: index 0 is the date option, selected by default,
        // and index 1 is the alphabetical one.
        sortOptions.clear();
        sortOptions.add(new BottomSheetItemOption(getString(R.string.date_time), "sort_date", true));
        sortOptions.add(new BottomSheetItemOption(getString(R.string.alpha), "sort_alpha", false));
    }

    public final void sortByName(List<DocumentData> documents) {
        // Sorting runs in two passes: by name ignoring case, then by DocumentTypeComparator.
        // Collections.sort is stable, so items the type comparator treats as equal keep their name
        // order. For example, two items of one type named b and A end up as A then b. A null name
        // throws NullPointerException.
        Collections.sort(documents, new Comparator<DocumentData>() {
            @Override
            public int compare(DocumentData o1, DocumentData o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });
        Collections.sort(documents, new DocumentTypeComparator());
    }

    public final void sortByDate(List<DocumentData> documents) {
        Collections.sort(documents, new Comparator<DocumentData>() {
            @Override
            public int compare(DocumentData o1, DocumentData o2) {
                // Dates are read as dd-MM-yyyy and sorted newest first. A null date or a parse
                // failure sorts after all valid dates, and such items keep their relative order.
                Date firstDate = parseSortDate(o1.getDate());
                Date secondDate = parseSortDate(o2.getDate());
                if (firstDate != null && secondDate != null) {
                    return secondDate.compareTo(firstDate);
                }
                if (firstDate == null && secondDate == null) {
                    return 0;
                }
                return firstDate == null ? 1 : -1;
            }
        });
        // The type pass runs last, so type grouping takes priority and date order holds only
        // inside each type group.
        Collections.sort(documents, new DocumentTypeComparator());
    }

    private static Date parseSortDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            // A new formatter is made on each call, and SimpleDateFormat is not thread-safe, so no
            // instance is shared. Parsing is lenient by default, so a month of 13 rolls into the
            // next year instead of failing. Text after a valid date is ignored.
            return new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(date);
        } catch (ParseException e) {
            Logger.debug("sort error....");
            return null;
        }
    }

    public final void setupRecyclerView() {
        issuedDocsBinding.docsList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // The margin_12dp dimension is converted to pixels for the current screen density before
        // it goes into the spacing decoration.
        int marginSpace = getResources().getDimensionPixelSize(R.dimen.margin_12dp);
        issuedDocsBinding.docsList.addItemDecoration(new SpaceItemDecoration(marginSpace));
        issuedDocsBinding.docsList.setAdapter(adapter);
    }

    public final void observeDocuments() {
        // The observer is tied to this fragment's view lifecycle, and every emitted list goes to the
        // view model.
        issuedDocsViewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), documentData -> issuedDocsViewModel.addDocumnts(documentData));
    }

    @Override
    public void onError() {
        // The body runs through runOnUiThread, so onError may be called off the main thread.
        // getActivity must still be non-null when onError is called.
        getActivity().runOnUiThread(() -> {
            hideProgressDialog();
            Toast.makeText(getActivity(), getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
        });
    }

    public void setListener(DocumentViewModel.DocumentSelectionCallback listener) {
        // This must be called before onCreate, which passes the listener to the adapter. A later
        // call does not reach the adapter.
        this.listener = listener;
    }

    @Override
    public void onItemSelected(int page, BottomSheetItemOption item, int adapterPosition) {
        // The labels match those built in setupFilterOptions, and the fixed indexes 0 and 1 assume
        // that list's order. Any other label changes nothing.
        switch (item.getLabel()) {
            case "sort_date":
                sortOptions.get(0).setSelected(true);
                sortOptions.get(1).setSelected(false);
                // The sort changes adapter.documents itself, so a single notifyDataSetChanged
                // redraws every row in the new order.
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
}
