/*
 * Binds one session-list row to a SessionItemViewModel: it shows the IP address, device, device
 * image and login date, and switches two labels on whether the row is the current session.
 * setSession, invalidateAll and the five on...Changed callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the same lock,
 * re-reads only the observable fields whose bits are set, re-registers listeners on them and
 * updates the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.session.nav.SessionItemViewModel;
import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.international.R;

public class SessionLogoutBinding extends SessionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the logout text view is found by id, in slot 6; slots 0 to 5 are the root and the
        // tagged views that mapBindings picks up.
        sViewsWithIds.put(R.id.txtSessionLogout, 6);
    }
    /**
     * Bits 0x1 to 0x10 mark the five observable fields in local-field order, 0x20 a new session
     * and 0x40 a full invalidation; starting at -1 keeps hasPendingBindings true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final AppCompatTextView mboundView3;
    @NonNull
    public final AppCompatTextView mboundView4;
    @NonNull
    public final AppCompatTextView mboundView5;

    public SessionLogoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public SessionLogoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each observable in the view model, match the cases in
        // onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 5
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[6]
                );
        // Each mapped view's tag is cleared before setRootTag stores this binding on the root.
        this.icon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so a full invalidation
                // refreshes all five values and every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is handled; it is also the property id announced by setSession.
        if (15 == variableId) {
            setSession((SessionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSession(@Nullable SessionItemViewModel Session) {
        // Setting 0x20 makes executeBindings re-read every field from the new model; if the model
        // is null, all five listener slots are dropped.
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on updateRegistration having put the matching field
                // type in each slot.
                return onIpAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDeviceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCurrentSessionChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLoginDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onIpAddressChanged(androidx.databinding.ObservableField<java.lang.String> SessionIpAddress, int fieldId) {
        // Field id 0 is what ObservableField reports when its value is set; any other id returns
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDeviceChanged(androidx.databinding.ObservableField<java.lang.String> SessionDevice, int fieldId) {
        // Same pattern with bit 0x2, which refreshes only the device text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCurrentSessionChanged(androidx.databinding.ObservableField<java.lang.Boolean> SessionCurrentSession, int fieldId) {
        // Bit 0x4 refreshes only the two visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> SessionImage, int fieldId) {
        // Bit 0x8 reloads only the icon image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoginDateChanged(androidx.databinding.ObservableField<java.lang.String> SessionLoginDate, int fieldId) {
        // Bit 0x10 refreshes only the login date text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together, so a change that arrives while the views are
            // updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SessionItemViewModel session = this.mSession;
        String sessionIpAddressGet = null;
        String sessionDeviceGet = null;
        String imageUrl = null;
        String loginDate = null;
        int currentSessionVisibility = 0;
        int otherSessionVisibility = 0;

        // 0x7f covers every dirty bit, so this outer check skips all reads when nothing relevant
        // changed.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask combines the field's own bit with 0x20 and 0x40. For example, after only
            // onDeviceChanged the flags are 0x2, so just the 0x62 block runs and only
            // mboundView3's text is set; after setSession the 0x20 bit enters all five blocks.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> sessionIpAddress = null;
                if (session != null) {
                    sessionIpAddress = session.ipAddress;
                }
                // Registering the field just read moves the slot-0 listener onto the current
                // model's observable, or removes it when the session is null.
                updateRegistration(0, sessionIpAddress);

                if (sessionIpAddress != null) {
                    sessionIpAddressGet = sessionIpAddress.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> sessionDevice = null;
                if (session != null) {
                    sessionDevice = session.device;
                }
                updateRegistration(1, sessionDevice);

                if (sessionDevice != null) {
                    sessionDeviceGet = sessionDevice.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> sessionCurrentSession = null;
                if (session != null) {
                    sessionCurrentSession = session.currentSession;
                }
                updateRegistration(2, sessionCurrentSession);

                // safeUnbox turns a missing session or a null value into false, so such a row
                // hides mboundView4 and shows mboundView5.
                boolean currentSessionGetSwitch = ViewDataBinding.safeUnbox(sessionCurrentSession != null ? sessionCurrentSession.get() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (currentSessionGetSwitch) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // the current-session label and the login date are shown alternately
                currentSessionVisibility = currentSessionGetSwitch ? View.VISIBLE : View.GONE;
                otherSessionVisibility = currentSessionGetSwitch ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> sessionImage = null;
                if (session != null) {
                    sessionImage = session.deviceImageUrl;
                }
                updateRegistration(3, sessionImage);

                if (sessionImage != null) {
                    imageUrl = sessionImage.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> sessionLoginDate = null;
                if (session != null) {
                    sessionLoginDate = session.loginDate;
                }
                updateRegistration(4, sessionLoginDate);

                if (sessionLoginDate != null) {
                    loginDate = sessionLoginDate.get();
                }
            }
        }
        // Views are written only after all values are read, using the same masks as the reads, so
        // a view only receives a value read in this same pass.
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.loadImageUrl(this.icon, imageUrl);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, sessionIpAddressGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, sessionDeviceGet);
        }
        // mboundView5 takes its visibility from the current-session flag here (0x4 block) and its
        // text from the login date below (0x10 block), so the two update independently.
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView4.setVisibility(currentSessionVisibility);
            this.mboundView5.setVisibility(otherSessionVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, loginDate);
        }
    }
}
