/*
 * Binds a list row to an IssuerItemViewModel and an IssuerData. The view model's observable name
 * fills the row's text view, and tapping the container hands the bound issuer to the view model.
 * Setters and field callbacks only set dirtyFlags bits and request a rebind, which executeBindings
 * consumes; the click path instead reads the current fields at tap time. Bit 1 is the name field,
 * bit 2 the issuer data, bit 4 the view model and bit 8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.torvolin.docsearch.IssuerItemViewModel;
import app.ui.listeners.ClickListenerAdapter;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.IssuerData;

public class IssuerItemBinding extends DigiDocSearchItemBinding implements ClickListenerAdapter.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray sparseIncludes = null;

    public final RelativeLayout mContainer;

    public final View.OnClickListener mCallback;

    public final LinearLayoutCompat mRoot;

    public final AppCompatTextView mboundView2;

    public long dirtyFlags = -1;

    public IssuerItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: 0 the root layout, 1 the clickable container and 2 the name text; no view
        // is looked up by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, sparseIncludes));
    }

    public IssuerItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1);
        this.mRoot = (LinearLayoutCompat) objArr[0];
        this.mRoot.setTag(null);
        this.mContainer = (RelativeLayout) objArr[1];
        this.mContainer.setTag(null);
        this.mboundView2 = (AppCompatTextView) objArr[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        // Built once and reused on every rebind; it is given this binding as its click callback
        // together with id 1.
        this.mCallback = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 7 sets the issuer data and id 15 the view model; any other id returns false.
        if (7 == i) {
            setIssuerData((IssuerData) obj);
        } else if (15 != i) {
            return false;
        } else {
            setViewModel((IssuerItemViewModel) obj);
        }
        return true;
    }

    @Override
    public void setIssuerData(IssuerData issuerData) {
        // Sets bit 2, which no mask in executeBindings tests, so a new issuer redraws nothing and
        // only changes what a later click passes on.
        this.mIssuerData = issuerData;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(IssuerItemViewModel issuerItemViewModel) {
        this.mViewModel = issuerItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return markNameFieldDirty((ObservableField) obj, i2);
    }

    public final boolean markNameFieldDirty(ObservableField<String> observableField, int i) {
        // Only property id 0 counts; any other id leaves the flags untouched.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IssuerItemViewModel issuerItemViewModel = this.mViewModel;
        // Mask 13 covers bits 1, 4 and 8. The text is refreshed when the name changes, when the
        // view model is replaced or on full invalidation, but not when only the issuer data
        // changes.
        if ((j & 13) != 0) {
            ObservableField<String> observableField = issuerItemViewModel != null ? issuerItemViewModel.name : null;
            // Registering under local field 0 routes later name changes to onFieldChange with
            // field id 0, and from there to bit 1.
            updateRegistration(0, observableField);
            if (observableField != null) {
                str = observableField.get();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        // Only a full invalidation, as from the constructor, attaches the click listener.
        if ((8 & j) != 0) {
            this.mContainer.setOnClickListener(this.mCallback);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, str);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean z;
        // Both fields are read when the tap happens, so a click uses whatever was set last. With
        // no view model the tap does nothing; a null issuer is passed through unchanged.
        IssuerData issuerData = this.mIssuerData;
        IssuerItemViewModel issuerItemViewModel = this.mViewModel;
        if (issuerItemViewModel != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            issuerItemViewModel.onItemSelected(issuerData);
        }
    }
}
