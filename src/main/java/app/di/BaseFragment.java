/*
 * Generic base for data-bound fragments. It injects dependencies, builds the view model through
 * the subclass, inflates the layout from getLayoutId and binds the view model under getVariableId.
 * Order matters: onCreate injects before the view model is created, and onViewCreated binds only
 * after onCreateView has set binding. The host is kept only while attached and only when it is a
 * BaseActivity. The keyboard, network and progress-dialog helpers go through that host or the
 * fragment context.
 */
package app.di;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.AnalyticsHelper;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment{
    public T binding;
    public BaseActivity activity;
    public V viewModel;
    public ProgressDialog progressDialog;
    public View rootView;

    public abstract int getLayoutId();

    public abstract int getVariableId();

    public abstract V createViewModel();

    public T getBinding() {
        return this.binding;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that are not a BaseActivity leave activity null, so hideKeyboard does nothing and
        // isNetworkConnected returns false.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
            activity.onFragmentAttached();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before createViewModel, so a subclass can read injected fields, such as a
        // view-model factory, while it builds its view model.
        injectDependencies();
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        setHasOptionsMenu(false);
    }

    @Override
    public void onDetach() {
        this.activity = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setVariable(this.getVariableId(), viewModel);
        // With a lifecycle owner set, LiveData values bound in the layout update the views while
        // the fragment is active.
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
    }

    public void hideKeyboard() {
        BaseActivity baseActivity = activity;
        if (baseActivity != null) {
            baseActivity.hideKeyboard();
        }
    }

    public final void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    public boolean isNetworkConnected() {
        BaseActivity baseActivity = activity;
        return baseActivity != null && activity.isNetworkConnected();
    }

    public void showProgressDialog() {
        // Any dialog still showing is cancelled first, so at most one tracked dialog is visible.
        // If creation throws, progressDialog keeps its earlier reference.
        hideProgressDialog();
        try {
            progressDialog = AnalyticsHelper.createProgressDialog(getContext());
        } catch(Exception e){}
    }

    public void hideProgressDialog() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.cancel();
        }
    }
}
