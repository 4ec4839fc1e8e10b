/*
 * Shows a two-button dialog built from five strings carried in its arguments Bundle. onCreate
 * injects the view model first. onCreateView then reads the arguments into fields, passes them to
 * the view model, binds it to the layout and registers this fragment as its navigator. The OK and
 * cancel actions arrive through CustomDialogCallback, hand the stored type to the optional
 * Listener, then dismiss the dialog.
 */
package app.dialog.custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.dialog.CustomDialogViewModel;

import app.databinding.CustomDialogBinding;

public class CustomDialogFragment extends DialogFragment implements CustomDialogCallback {

    public static final String TAG = CustomDialogFragment.class.getSimpleName();
    public CustomDialogViewModel viewModel;
    /**
     * Filled by readArguments; type is not passed to the view model and is only handed back to the
     * listener.
     */
    public String title, message, yesText, noText, type;
    public Listener listener;

    /**
     * The keys title, msg, yes, no and type must match the ones readArguments reads back, or that
     * value arrives as null.
     */
    public static CustomDialogFragment newInstance(String title, String msg, String yes, String no, String type) {
        CustomDialogFragment fragment = new CustomDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", msg);
        args.putString("yes", yes);
        args.putString("no", no);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * viewModel must already be injected, because setupDialog is called on it here. When getArguments()
     * returns null, nothing is read or set up.
     */
    public void readArguments() {
        if (getArguments() != null) {
            title = getArguments().getString("title");
            message = getArguments().getString("msg");
            yesText = getArguments().getString("yes");
            noText = getArguments().getString("no");
            type = getArguments().getString("type");
            // The argument order here is title, yes, no, message, unlike the order newInstance
            // takes.
            viewModel.setupDialog(title, yesText, noText, message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Injection runs before super.onCreate so viewModel is set for every later lifecycle
            // step; any failure is rethrown as IllegalStateException naming this class.
            AndroidSupportInjection.inject(this);
        } catch (Exception e) {
            throw new IllegalStateException("Dependency injection failed for " + TAG, e);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCancel() {
        // The listener is optional; a null one is skipped and dismiss still runs.
        if (listener != null) listener.onCancelClick(type);
        dismiss();
    }

    @Override
    public void onOk() {
        // type is passed back so one listener can serve several dialogs; dismiss runs whether or
        // not a listener is set.
        if (listener != null) listener.onOkClick(type);
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removes the dialog window's title bar so only the bound layout shows.
        this.requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CustomDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.custom_dialog_view, container, false);
        View view = binding.getRoot();
        // onCreate has already run by now, so viewModel is injected before readArguments calls
        // setupDialog on it.
        readArguments();
        binding.setViewModel(viewModel);
        // This fragment registers as the navigator; as a CustomDialogCallback it offers onOk and
        // onCancel to the view model.
        viewModel.setNavigator(this);
        return view;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void showDialog(FragmentManager fragmentManager) {
        try {
            // Any exception from show is caught and ignored, so a failed show reports nothing and
            // no dialog appears.
            super.show(fragmentManager, TAG);
        } catch (Exception e) {
        }
    }

    /**
     * Both methods receive the type string that was given to newInstance.
     */
    public interface Listener {
        void onCancelClick(String type);

        void onOkClick(String type);
    }
}
