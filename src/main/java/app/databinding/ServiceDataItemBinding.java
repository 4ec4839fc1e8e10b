/*
 * Binds a service list row to a ServiceViewModel. Five observable fields of the view model drive
 * the row's visibility, liked icon, image, rating bar and text, and tapping the root calls the
 * view model's openService. Each observable is registered under its own local field id 0 to 4, and
 * a change to it sets one dirty bit (1, 2, 4, 8 or 16). Replacing the view model sets 32 and a
 * full invalidation sets 128. executeBindings takes and clears the bits under the lock and
 * refreshes only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.allservices.adapter.ServiceViewModel;
import app.ui.listeners.ClickListenerAdapter;
import app.util.BindingAdapters;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

public class ServiceDataItemBinding extends AllServiceItemBinding implements ClickListenerAdapter.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray sparseIncludes = null;

    public final RelativeLayout mboundView0;

    public final View.OnClickListener mCallback;

    public long dirtyFlags = -1;

    public ServiceDataItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: 0 is the root and 1 to 5 are the child views handed to the superclass
        // constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includedLayouts, sparseIncludes));
    }

    public ServiceDataItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 5, (AppCompatTextView) objArr[5], (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[2], (AppCompatRatingBar) objArr[4], (AppCompatTextView) objArr[3]);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.ratingBar.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        this.mCallback = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is part of every mask in executeBindings, so one full pass refreshes every view
            // and attaches the click listener.
            this.dirtyFlags = 128;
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
        // Variable id 4 is the view model and id 2 the service data; any other id returns false.
        if (4 == i) {
            setViewModel((ServiceViewModel) obj);
        } else if (2 == i) {
            setServiceData((ServiceData) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setServiceData(ServiceData serviceData) {
    }

    @Override
    public void setViewModel(ServiceViewModel serviceViewModel) {
        this.viewModel = serviceViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The case value is the local field id used in updateRegistration, so each observable
        // lands on its own bit: 0 image sets 1, 1 rating sets 2, 2 isFav sets 4, 3 isSpecial sets
        // 8 and 4 name sets 16.
        switch (i) {
            case 0:
                return markTitleFieldDirty((ObservableField) obj, i2);
            case 1:
                return markRatingFieldDirty((ObservableField) obj, i2);
            case 2:
                return markBooleanFieldDirty((ObservableField) obj, i2);
            case 3:
                return markVisibilityFieldDirty((ObservableField) obj, i2);
            case 4:
                return markSubtitleFieldDirty((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    public final boolean markBooleanFieldDirty(ObservableField<Boolean> observableField, int i) {
        // Like the other mark methods, this one only accepts property id 0; any other id returns
        // false without setting a bit.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean markTitleFieldDirty(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean markSubtitleFieldDirty(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean markRatingFieldDirty(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean markVisibilityFieldDirty(ObservableField<Boolean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        boolean z;
        int i;
        String str3;
        long j2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceViewModel serviceViewModel = this.viewModel;
        // 191 is the five field bits plus 32 and 128. When none of them is set, every local keeps
        // its default, and the guarded setters below skip all views.
        if ((191 & j) != 0) {
            // Each sub-mask is one field bit plus 32 and 128. Example: if only the rating changed,
            // j is 2, so 162 matches but 161, 164, 168 and 176 don't, and only the rating bar is
            // updated.
            if ((j & 161) != 0) {
                ObservableField<String> observableField = serviceViewModel != null ? serviceViewModel.image : null;
                // This registration runs whenever the image changes, the view model is replaced or
                // everything is invalidated, so the listener follows the current view model's
                // field or is dropped when there is none.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    str3 = observableField.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 162) != 0) {
                ObservableField<String> observableField2 = serviceViewModel != null ? serviceViewModel.rating : null;
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    str2 = observableField2.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 164) != 0) {
                ObservableField<Boolean> observableField3 = serviceViewModel != null ? serviceViewModel.isFav : null;
                updateRegistration(2, observableField3);
                // safeUnbox turns a null field or null value into false, so an unknown favourite
                // state shows as not liked.
                z = safeUnbox(observableField3 != null ? observableField3.get() : null);
            } else {
                z = false;
            }
            if ((j & 168) != 0) {
                ObservableField<Boolean> observableField4 = serviceViewModel != null ? serviceViewModel.isSpecial : null;
                updateRegistration(3, observableField4);
                boolean z2 = safeUnbox(observableField4 != null ? observableField4.get() : null);
                if ((j & 168) != 0) {
                    if (z2) {
                        j2 = 512;
                    } else {
                        j2 = 256;
                    }
                    j |= j2;
                }
                // Example: isSpecial true gives 0 (VISIBLE), while false or null gives 8 (GONE).
                i = z2 ? 0 : 8;
            } else {
                i = 0;
            }
            if ((j & 176) != 0) {
                ObservableField<String> observableField5 = serviceViewModel != null ? serviceViewModel.name : null;
                updateRegistration(4, observableField5);
                if (observableField5 != null) {
                    str = observableField5.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            str2 = null;
            z = false;
            i = 0;
            str3 = null;
        }
        // Each view is touched only under the same mask that computed its value, so the defaults
        // assigned in the skipped branches never reach a view.
        if ((j & 168) != 0) {
            this.nameText.setVisibility(i);
        }
        if ((j & 164) != 0) {
            BindingAdapters.setLikedImage(this.iconView, z);
        }
        if ((j & 161) != 0) {
            BindingAdapters.loadImageUrl(this.arrowView, str3);
        }
        // The listener is attached only on full invalidation. Replacing the view model doesn't
        // reattach it, and onItemClick reads the current view model at tap time anyway.
        if ((j & 128) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback);
        }
        if ((j & 162) != 0) {
            BindingAdapters.setRatingValue(this.ratingBar, str2);
        }
        if ((j & 176) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, str);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean z;
        // With no view model bound, the tap is ignored.
        ServiceViewModel serviceViewModel = this.viewModel;
        if (serviceViewModel != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            serviceViewModel.openService();
        }
    }
}
