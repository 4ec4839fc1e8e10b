package in.gov.norbelix.negd.g2c.ui.base;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.androidnetworking.error.ANError;

import java.lang.ref.WeakReference;

import in.gov.norbelix.negd.g2c.data.DataManager;

import app.util.scheduler.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every screen's view model: the data layer, the schedulers, the subscriptions to drop
 * when the screen goes, the screen's navigator and its loading flag. BaseActivity hands it the
 * screen as {@link #context}.
 */
public abstract class BaseViewModel<N> extends ViewModel {

    private static final String TAG = "BaseViewModel";

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final ObservableBoolean mIsLoading = new ObservableBoolean(false);
    private CompositeDisposable mCompositeDisposable;
    private WeakReference<N> mNavigator;

    protected Context context;

    public BaseViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        mCompositeDisposable.dispose();
        super.onCleared();
    }

    public CompositeDisposable getCompositeDisposable() {
        if (mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading.set(isLoading);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public N getNavigator() {
        return mNavigator == null ? null : mNavigator.get();
    }

    public void setNavigator(N navigator) {
        this.mNavigator = new WeakReference<>(navigator);
    }

    /** A failed remote call: the loading state ends and the error is logged. */
    public void handleError(ANError error) {
        setIsLoading(false);
        Log.e(TAG, "remote call failed: code " + error.getErrorCode() + ", " + error.getErrorDetail()
                + ", " + error.getErrorBody());
    }
}
