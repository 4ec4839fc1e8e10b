/*
 * Bottom-sheet picker that shows a titled list of options and reports the one chosen. newInstance
 * packs the title and the option list into arguments. onCreateView binds the injected view model
 * and adapter, sends adapter taps back to this fragment, and then passes the arguments to the view
 * model. A selection goes to the optional outer listener and then closes the sheet.
 */
package app.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetViewModel;

import app.databinding.BottomSheetBinding;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class BottomSheetFragment extends BottomSheetDialogFragment implements BottomSheetItemViewModel.BottomSheetItemListener, BottomSheetNavigator {


    public BottomSheetItemAdapter adapter;

    public BottomSheetViewModel viewModel;
    public BottomSheetItemViewModel.BottomSheetItemListener listener;

    public BottomSheetFragment() {
        // Required empty public constructor
    }


    public static BottomSheetFragment newInstance(String title, List<BottomSheetItemOption> items) {
        BottomSheetFragment fragment = new BottomSheetFragment();
        Bundle args = new Bundle();
        args.putString("title",title);
        // The cast throws ClassCastException when the given List class is not Serializable; an
        // ArrayList passes.
        args.putSerializable("options", (Serializable) items);
        fragment.setArguments(args);
        return fragment;
    }

    public final void setupArguments() {
        viewModel.setTitle(getArguments().getString("title"));
        // Without an "options" argument this throws, because unmodifiableList rejects null. The
        // wrapper passes the options on as a read-only view.
        List<BottomSheetItemOption> list = Collections.unmodifiableList((List<BottomSheetItemOption>) getArguments().getSerializable("options"));
        viewModel.addOptions(list);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    public void setListener(BottomSheetItemViewModel.BottomSheetItemListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        BottomSheetBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sorting,container,false);
        binding.executePendingBindings();
        View view = binding.getRoot();

        binding.setViewModel(viewModel);
        binding.recyclerView.setAdapter(adapter);
        // Item taps come to this fragment first, so the outer listener is called and dismiss() runs
        // after every selection.
        adapter.setListener(this::onItemSelected);
        viewModel.setNavigator(this);
        // Runs last, after the binding, adapter and navigator are in place.
        setupArguments();
        return view;
    }

    @Override
    public void onItemSelected(int position, BottomSheetItemOption option, int viewPosition) {
        // The outer listener is optional. Without one, a selection still reaches dismiss().
        if(listener!=null)
        listener.onItemSelected(position, option, viewPosition);
        dismiss();

    }

    @Override
    public void onCancel() {
        dismiss();
    }
}
