package in.gov.norbelix.negd.g2c.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

import app.util.TypedCipher;

/**
 * Base of the app's screens: injects the screen, binds its layout to its view model, and offers
 * the loading dialog, toasts, keyboard and network helpers, and the bearer refresh after a
 * request that the backend refused for an expired bearer.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity
        implements HasSupportFragmentInjector {

    /** A screen that repeats its request once a new bearer has come. */
    public interface ApiErrorListener {
        void onBearerResponse(String response);
    }

    public DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
    public TypedCipher remoteConfig;

    private T mViewDataBinding;
    private V mViewModel;
    private Dialog mProgressDialog;
    private ApiErrorListener mApiBearerListener;

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        performDataBinding();
    }

    private void performDataBinding() {
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        mViewModel.context = this;
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.executePendingBindings();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    public void onFragmentAttached() {
    }

    public void showLoading() {
        hideLoading();
        mProgressDialog = new Dialog(this);
        mProgressDialog.setContentView(new ProgressBar(this));
        if (mProgressDialog.getWindow() != null) {
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    public void setApiBearerListener(ApiErrorListener listener) {
        this.mApiBearerListener = listener;
    }

    /**
     * A 401 means the bearer has expired: a new one is asked for and handed to the screen's
     * listener, which stores it and repeats its request. Any other error ends the loading state.
     */
    public void handleApiError(ANError error) {
        hideLoading();
        if (error.getErrorCode() == 401 && mApiBearerListener != null) {
            V viewModel = getViewModel();
            viewModel.getCompositeDisposable().add(viewModel.getDataManager()
                    .doRefreshBearer(CommonParams.getInstance(this, viewModel.getDataManager()))
                    .subscribeOn(viewModel.getSchedulerProvider().io())
                    .observeOn(viewModel.getSchedulerProvider().ui())
                    .subscribe(response -> mApiBearerListener.onBearerResponse((String) response),
                            throwable -> showToast(((Throwable) throwable).getMessage())));
        } else if (error.getErrorDetail() != null) {
            showToast(error.getErrorDetail());
        }
    }
}
