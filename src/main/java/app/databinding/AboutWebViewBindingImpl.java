/*
 * Binds the about screen's web-view layout to an AboutWebViewModel: it maps the layout's views and
 * the included app bar, sends clicks on the container to the view model, and keeps the included
 * app bar bound together with this layout. Each bit in mDirtyFlags marks a kind of change: 1 the
 * app bar, 2 the view model, 4 a full refresh. executeBindings takes and clears the bits under the
 * lock, then applies them. setViewModel only sets bit 2, so the click listener is attached once,
 * on the first pass after invalidateAll, and the view model is looked up when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.about_us.webview.AboutWebViewModel;

public class AboutWebViewBindingImpl extends AboutWebViewBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayoutCompat contentLayout2;
    /**
     * One adapter with source id 1, shared for the container; it calls back into onItemClick.
     */
    public final View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 4, a full refresh.
     */
    public long mDirtyFlags = -1L;

    public AboutWebViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the scroll view and content layout at 0 and 1, the container at 2, the included
        // app bar at 3 and the id-mapped views at 4 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AboutWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarBinding) bindings[3], (LinearLayout) bindings[2], (ProgressBar) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (WebView) bindings[4]);
        this.container.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout2 = (LinearLayoutCompat) bindings[1];
        this.contentLayout2.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickListenerAdapter(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 15, the view model, is accepted; any other id is left unset and returns
        // false.
        if (15 == variableId) {
            this.setViewModel((AboutWebViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable AboutWebViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only a full refresh (bit 4) attaches the listener. A new view model needs no new
        // listener, because onItemClick reads the field when clicked.
        if ((dirtyFlags & 4L) != 0L) {
            this.container.setOnClickListener(this.clickListener);
        }

        // Runs the included app bar's own pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        // Refreshes the included app bar too, so the next pass and hasPendingBindings cover both
        // layouts.
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the included app bar, the only field this layout observes.
        if (localFieldId != 0) {
            return false;
        }
        return this.onFieldChanged((AppBarBinding) object, fieldId);
    }

    public final boolean onFieldChanged(AppBarBinding object, int fieldId) {
        // Field id 0 stands for a change of the whole object; returning true lets the binding
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    // Click on the container layout is forwarded to the view model
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        AboutWebViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        // With no view model set, a click does nothing.
        if (viewModelNotNull) {
            viewModel.onClickableLayClicked();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included app bar gets the same owner, so its observations follow this screen's
        // lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits in index 1 (contentLayout2), and its binding goes into slot 3 of the
        // bindings array.
        sIncludes.setIncludes(1, new String[]{"appbar_torvolin_view"}, new int[]{3}, new int[]{R.layout.appbar_torvolin_view});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id, not by tag, and take slots 4 to 7.
        sViewsWithIds.put(R.id.webView1, 4);
        sViewsWithIds.put(R.id.progressBar1, 5);
        sViewsWithIds.put(R.id.retryLay, 6);
        sViewsWithIds.put(R.id.retryTxt, 7);
    }
}
