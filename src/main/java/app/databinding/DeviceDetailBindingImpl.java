/*
 * Binds a device detail screen to DeviceInfoViewModel. Twelve observable strings fill text views,
 * an image and the visibility of three optional rows, and four ClickListenerAdapter ids route taps
 * back to the view model. Observable slots 0 to 11 hold the strings, with dirty bits 0x1 to 0x800;
 * slot 12 is the included app bar binding, with bit 0x1000. setDeviceInfoViewModel sets 0x4000 and
 * invalidateAll sets 0x8000. Each field mask in executeBindings is that field's bit plus 0xc000,
 * so a model swap or a full invalidation refreshes every field, while a single change refreshes
 * only its own views. The included header is invalidated, checked, given the lifecycle owner and
 * executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.listeners.ClickListenerAdapter;
import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.data.model.api.jp.DeviceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.international.R.id;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_detail_screen.DeviceInfoViewModel;

/**
 * The suppression covers the ObservableField<String> and AppBarBinding casts in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class DeviceDetailBindingImpl extends DeviceDetailBindingBase implements ClickListenerAdapter.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Nineteen slots in all. The root layout, index 0, includes the app bar layout, whose
        // binding goes into slot 16 and is later handed to the base type as the header.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(0, new String[]{"appbar_torvolin_view"}, new int[]{16}, new int[]{R.layout.appbar_torvolin_view});
        // appLayout and userManualTxt are found by id into slots 17 and 18. All other slots come
        // from tags.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(id.appLayout, 17);
        VIEW_IDS.put(id.userManualTxt, 18);
    }

    public final LinearLayoutCompat rootLayout;
    public final View.OnClickListener emailClickListener;
    public final View.OnClickListener phoneClickListener;
    public final View.OnClickListener userManualClickListener;
    public final View.OnClickListener nextClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8000.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills the 19-slot array that the second constructor casts by position.
     */
    public DeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }

    public DeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] values) {
        // The 13 observable slots are 0 to 11 for the view model strings and 12 for the app bar
        // binding.
        super(bindingComponent, root, 13, (AppBarBinding) values[16], (AppCompatTextView) values[4], (AppCompatTextView) values[3], (LinearLayoutCompat) values[17], (AppCompatImageView) values[1], (AppCompatTextView) values[2], (AppCompatTextView) values[14], (LinearLayoutCompat) values[11], (AppCompatTextView) values[12], (AppCompatTextView) values[9], (AppCompatTextView) values[8], (AppCompatTextView) values[15], (AppCompatTextView) values[5], (LinearLayoutCompat) values[13], (AppCompatTextView) values[7], (AppCompatTextView) values[6], (LinearLayoutCompat) values[10], (AppCompatTextView) values[18]);
        this.textBrand.setTag((Object) null);
        this.textModel.setTag((Object) null);
        this.imageDevice.setTag((Object) null);
        this.textVersion.setTag((Object) null);
        this.textSerial.setTag((Object) null);
        this.layoutSecond.setTag((Object) null);
        this.textStatus.setTag((Object) null);
        this.textLabel1.setTag((Object) null);
        this.textValue1.setTag((Object) null);
        this.rootLayout = (LinearLayoutCompat) values[0];
        this.rootLayout.setTag((Object) null);
        this.textLabel2.setTag((Object) null);
        this.textValue2.setTag((Object) null);
        this.layoutThird.setTag((Object) null);
        this.textLabel3.setTag((Object) null);
        this.textValue3.setTag((Object) null);
        this.layoutFourth.setTag((Object) null);
        setRootTag(root);
        // Adapter ids: email 2, phone 3, user manual 1, next 4. onItemClick maps each one back to
        // a view model method.
        this.emailClickListener = new ClickListenerAdapter(this, 2);
        this.phoneClickListener = new ClickListenerAdapter(this, 3);
        this.userManualClickListener = new ClickListenerAdapter(this, 1);
        this.nextClickListener = new ClickListenerAdapter(this, 4);
        // Called last, so the listeners the next pass attaches already exist. It also invalidates
        // the header.
        this.invalidateAll();
    }

    /**
     * Slot numbers here must match the updateRegistration calls in executeBindings. Example: slot
     * 5 is the phone field, and its change sets 0x20. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onImgChange((ObservableField<String>) object, fieldId);
            case 1:
                return this.onRegDevDescChange((ObservableField<String>) object, fieldId);
            case 2:
                return this.onHelpHeadingChange((ObservableField<String>) object, fieldId);
            case 3:
                return this.onObservableFieldnameChange((ObservableField<String>) object, fieldId);
            case 4:
                return this.onHelpDescChange((ObservableField<String>) object, fieldId);
            case 5:
                return this.onPhoneChange((ObservableField<String>) object, fieldId);
            case 6:
                return this.onEmailChange((ObservableField<String>) object, fieldId);
            case 7:
                return this.onAppHeadingChange((ObservableField<String>) object, fieldId);
            case 8:
                return this.onUserManualChange((ObservableField<String>) object, fieldId);
            case 9:
                return this.onAppDescChange((ObservableField<String>) object, fieldId);
            case 10:
                return this.onNoteChange((ObservableField<String>) object, fieldId);
            case 11:
                return this.onRegDevHeadingChange((ObservableField<String>) object, fieldId);
            case 12:
                return this.onAppbarChange((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler below follows the same rule. Only field id 0, the id ObservableField uses when
     * its value is set, ORs in the field's bit and returns true to request a rebind; other ids
     * return false. The image field's bit is 0x1.
     */
    public final boolean onImgChange(ObservableField<String> value, int option) {
        if (option != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
    }

    /**
     * The regDevDesc field's bit is 0x2; that field feeds textLabel3.
     */
    public final boolean onRegDevDescChange(ObservableField<String> value, int option) {
        if (option != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
    }

    /**
     * The helpHeading field's bit is 0x4; that field feeds textValue1.
     */
    public final boolean onHelpHeadingChange(ObservableField<String> value, int option) {
        if (option != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
    }

    /**
     * The observableFieldname field's bit is 0x8; that field feeds textVersion.
     */
    public final boolean onObservableFieldnameChange(ObservableField<String> value, int option) {
        if (option != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
    }

    /**
     * The helpDesc field's bit is 0x10; that field feeds textLabel1.
     */
    public final boolean onHelpDescChange(ObservableField<String> value, int option) {
        if (option != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
    }

    /**
     * The phone field's bit is 0x20; that field feeds textSerial and the visibility of
     * layoutThird.
     */
    public final boolean onPhoneChange(ObservableField<String> value, int option) {
        if (option != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
    }

    /**
     * The observableFieldemail field's bit is 0x40; that field feeds textStatus and the visibility
     * of layoutSecond.
     */
    public final boolean onEmailChange(ObservableField<String> value, int option) {
        if (option != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
    }

    /**
     * The appHeading field's bit is 0x80; that field feeds textModel.
     */
    public final boolean onAppHeadingChange(ObservableField<String> value, int option) {
        if (option != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
    }

    /**
     * The userManual field's bit is 0x100. That field decides only layoutFourth's visibility; its
     * text goes to no view.
     */
    public final boolean onUserManualChange(ObservableField<String> value, int option) {
        if (option != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
    }

    /**
     * The appDesc field's bit is 0x200; that field feeds textBrand.
     */
    public final boolean onAppDescChange(ObservableField<String> value, int option) {
        if (option != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
    }

    /**
     * The note field's bit is 0x400; that field feeds textValue2.
     */
    public final boolean onNoteChange(ObservableField<String> value, int option) {
        if (option != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
    }

    /**
     * The regDevHeading field's bit is 0x800; that field feeds textValue3.
     */
    public final boolean onRegDevHeadingChange(ObservableField<String> value, int option) {
        if (option != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
    }

    /**
     * The app bar binding's bit is 0x1000. The header's own views are refreshed through
     * executeBindingsOn, not through masks in this class.
     */
    public final boolean onAppbarChange(AppBarBinding value, int option) {
        if (option != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        // Snapshot and clear under the lock, so changes arriving during the pass set bits for the
        // next pass.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ObservableField<String> appDescObservableField = null;
        String appDescTextString = null;
        ObservableField<String> appHeadingObservableField = null;
        String appHeadingTextString = null;
        ObservableField<String> imgObservableField = null;
        // The visibility defaults apply only when a block is skipped. Each setVisibility call sits
        // under the same mask as its computing block, so a skipped block also skips its write.
        int phoneViewVisibility = View.VISIBLE;
        String imgTextString = null;
        ObservableField<String> helpDescObservableField = null;
        String helpDescTextString = null;
        ObservableField<String> helpHeadingObservableField = null;
        String helpHeadingTextString = null;
        ObservableField<String> noteObservableField = null;
        String noteTextString = null;
        ObservableField<String> observableFieldnameObservableField = null;
        String observableFieldnameTextString = null;
        ObservableField<String> phoneObservableField = null;
        String phoneTextString = null;
        ObservableField<String> regDevDescObservableField = null;
        String regDevDescTextString = null;
        ObservableField<String> regDevHeadingObservableField = null;
        String regDevHeadingTextString = null;
        DeviceInfoViewModel deviceInfoVm = this.deviceInfoViewModel;
        int emailViewModelLayoutVisibility = View.VISIBLE;
        int userManualViewModelLayoutVisibility = View.VISIBLE;
        ObservableField<String> emailViewModelObservableField = null;
        ObservableField<String> userManualViewModelObservableField = null;
        String emailViewModelTextString = null;
        String userManualViewModelTextString = null;


        // 0xcfff is bits 0x1 to 0x800 plus 0x4000 and 0x8000. A pass triggered only by the app bar
        // bit 0x1000 skips all model reads.
        if ((dirtyFlagsLocal & 0xcfffL) != 0) {


            // Each block fetches one field from the model, re-registers its slot, then reads its
            // value. Example: a pass with flags 0x4000 (a new model) matches 0xc001 and every
            // other field mask, so all twelve fields are reread.
            if ((dirtyFlagsLocal & 0xc001L) != 0) {

                if (deviceInfoVm != null) {
                    // read deviceInfoViewModel.img
                    imgObservableField = deviceInfoVm.img;
                }
                // Registering a null field, which happens when the model is null, removes the
                // slot's previous listener.
                this.updateRegistration(0, imgObservableField);


                if (imgObservableField != null) {
                    // read deviceInfoViewModel.img.get()
                    imgTextString = imgObservableField.get();
                }
            }
            if ((dirtyFlagsLocal & 0xc002L) != 0) {

                if (deviceInfoVm != null) {
                    // read deviceInfoViewModel.regDevDesc
                    regDevDescObservableField = deviceInfoVm.regDevDesc;
                }
                this.updateRegistration(1, regDevDescObservableField);


                if (regDevDescObservableField != null) {
                    // read deviceInfoViewModel.regDevDesc.get()
                    regDevDescTextString = regDevDescObservableField.get();
                }
            }
            if ((dirtyFlagsLocal & 0xc004L) != 0) {

                if (deviceInfoVm != null) {
                    // read deviceInfoViewModel.helpHeading
                    helpHeadingObservableField = deviceInfoVm.helpHeading;
                }
                this.updateRegistration(2, helpHeadingObservableField);


                if (helpHeadingObservableField != null) {
                    // read deviceInfoViewModel.helpHeading.get()
                    helpHeadingTextString = helpHeadingObservableField.get();
                }
            }
            if ((dirtyFlagsLocal & 0xc008L) != 0) {

                if (deviceInfoVm != null) {
                    // read deviceInfoViewModel.observableFieldname
                    observableFieldnameObservableField = deviceInfoVm.observableFieldname;
                }
                this.updateRegistration(3, observableFieldnameObservableField);


                if (observableFieldnameObservableField != null) {
                    // read deviceInfoViewModel.observableFieldname.get()
                    observableFieldnameTextString = observableFieldnameObservableField.get();
                }
            }
            if ((dirtyFlagsLocal & 0xc010L) != 0) {

                if (deviceInfoVm != null) {
                    // read deviceInfoViewModel.helpDesc
                    helpDescObservableField = deviceInfoVm.helpDesc;
                }
                this.updateRegistration(4, helpDescObservableField);


                if (helpDescObservableField != null) {
                    // read deviceInfoViewModel.helpDesc.get()
                    helpDescTextString = helpDescObservableField.get();
                }
            }
            if ((dirtyFlagsLocal & 0xc020L) != 0) {

                if (deviceInfoVm != null) {
                    // read deviceInfoViewModel.phone
                    phoneObservableField = deviceInfoVm.phone;
                }
                this.updateRegistration(5, phoneObservableField);


                if (phoneObservableField != null) {
                    // read deviceInfoViewModel.phone.get()
                    phoneTextString = phoneObservableField.get();
                }


                // A null string counts as length 0.
                int phoneTextStringLength = (phoneTextString != null ? phoneTextString.length() : 0);

                // phoneTextEmpty is true when the phone text has at least one character. An empty
                // string or null gives false; "12345" gives true.
                boolean phoneTextEmpty = (phoneTextStringLength > 0);
                // Records in the local flags which branch was taken: 0x80000 for non-empty text,
                // 0x40000 for empty.
                if ((dirtyFlagsLocal & 0xc020L) != 0) {
                    if (phoneTextEmpty) {
                        dirtyFlagsLocal |= 0x80000L;
                    } else {
                        dirtyFlagsLocal |= 0x40000L;
                    }
                }




                // An empty or null phone hides layoutThird with GONE, so the row takes no space.
                phoneViewVisibility = (phoneTextEmpty) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlagsLocal & 0xc040L) != 0) {

                if (deviceInfoVm != null) {
                    // read deviceInfoViewModel.observableFieldemail
                    emailViewModelObservableField = deviceInfoVm.observableFieldemail;
                }
                this.updateRegistration(6, emailViewModelObservableField);


                if (emailViewModelObservableField != null) {
                    // read deviceInfoViewModel.observableFieldemail.get()
                    emailViewModelTextString = emailViewModelObservableField.get();
                }

                // Same length test for the email string: true means at least one character, and
                // null counts as empty.
                boolean emailTextEmpty = ((emailViewModelTextString != null ? emailViewModelTextString.length() : 0) > 0);

                // Records 0x200000 in the local flags for non-empty email text, 0x100000 for
                // empty.
                if ((dirtyFlagsLocal & 0xc040L) != 0) {
                    if (emailTextEmpty) {
                        dirtyFlagsLocal |= 0x200000L;
                    } else {
                        dirtyFlagsLocal |= 0x100000L;
                    }
                }


                // An empty email hides layoutSecond.
                emailViewModelLayoutVisibility = (emailTextEmpty) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlagsLocal & 0xc080L) != 0) {

                if (deviceInfoVm != null) {
                    // read deviceInfoViewModel.appHeading
                    appHeadingObservableField = deviceInfoVm.appHeading;
                }
                this.updateRegistration(7, appHeadingObservableField);


                if (appHeadingObservableField != null) {
                    // read deviceInfoViewModel.appHeading.get()
                    appHeadingTextString = appHeadingObservableField.get();
                }
            }
            if ((dirtyFlagsLocal & 0xc100L) != 0) {

                if (deviceInfoVm != null) {
                    // read deviceInfoViewModel.userManual
                    userManualViewModelObservableField = deviceInfoVm.userManual;
                }
                this.updateRegistration(8, userManualViewModelObservableField);


                if (userManualViewModelObservableField != null) {
                    // read deviceInfoViewModel.userManual.get()
                    userManualViewModelTextString = userManualViewModelObservableField.get();
                }

                // The user manual string only decides whether layoutFourth is shown.
                boolean textEmpty = ((userManualViewModelTextString != null ? userManualViewModelTextString.length() : 0) > 0);
                // Records 0x20000 in the local flags for non-empty text, 0x10000 for empty.
                if ((dirtyFlagsLocal & 0xc100L) != 0) {
                    if (textEmpty) {
                        dirtyFlagsLocal |= 0x20000L;
                    } else {
                        dirtyFlagsLocal |= 0x10000L;
                    }
                }


                userManualViewModelLayoutVisibility = (textEmpty) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlagsLocal & 0xc200L) != 0) {

                if (deviceInfoVm != null) {
                    // read deviceInfoViewModel.appDesc
                    appDescObservableField = deviceInfoVm.appDesc;
                }
                this.updateRegistration(9, appDescObservableField);


                if (appDescObservableField != null) {
                    // read deviceInfoViewModel.appDesc.get()
                    appDescTextString = appDescObservableField.get();
                }
            }
            if ((dirtyFlagsLocal & 0xc400L) != 0) {

                if (deviceInfoVm != null) {
                    // read deviceInfoViewModel.note
                    noteObservableField = deviceInfoVm.note;
                }
                this.updateRegistration(10, noteObservableField);


                if (noteObservableField != null) {
                    // read deviceInfoViewModel.note.get()
                    noteTextString = noteObservableField.get();
                }
            }
            if ((dirtyFlagsLocal & 0xc800L) != 0) {

                if (deviceInfoVm != null) {
                    // read deviceInfoViewModel.regDevHeading
                    regDevHeadingObservableField = deviceInfoVm.regDevHeading;
                }
                this.updateRegistration(11, regDevHeadingObservableField);


                if (regDevHeadingObservableField != null) {
                    // read deviceInfoViewModel.regDevHeading.get()
                    regDevHeadingTextString = regDevHeadingObservableField.get();
                }
            }
        }

        // All writes come after all reads, and each view is touched only when its field's mask
        // matches the snapshot.
        if ((dirtyFlagsLocal & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.textBrand, appDescTextString);
        }
        if ((dirtyFlagsLocal & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.textModel, appHeadingTextString);
        }
        if ((dirtyFlagsLocal & 0xc001L) != 0) {
            // The image string, possibly null, is handed to BindingAdapters.loadImageUrl for
            // imageDevice.
            BindingAdapters.loadImageUrl(this.imageDevice, imgTextString);
        }
        if ((dirtyFlagsLocal & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.textVersion, observableFieldnameTextString);
        }
        if ((dirtyFlagsLocal & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.textSerial, phoneTextString);
            // textSerial and layoutThird's visibility are written under the same mask, so the
            // row's text and its visibility always come from one phone value.
            this.layoutThird.setVisibility(phoneViewVisibility);
        }
        // Only a full invalidation (0x8000) attaches listeners: the email row gets adapter 2,
        // textLabel2 adapter 4, the phone row adapter 3 and the user manual row adapter 1.
        if ((dirtyFlagsLocal & 0x8000L) != 0) {
            this.layoutSecond.setOnClickListener(this.emailClickListener);
            this.textLabel2.setOnClickListener(this.nextClickListener);
            this.layoutThird.setOnClickListener(this.phoneClickListener);
            this.layoutFourth.setOnClickListener(this.userManualClickListener);
        }
        if ((dirtyFlagsLocal & 0xc040L) != 0) {
            // layoutSecond is shown only when the email text is non-empty, and textStatus shows
            // that text.
            this.layoutSecond.setVisibility(emailViewModelLayoutVisibility);
            TextViewBindingAdapter.setText(this.textStatus, emailViewModelTextString);
        }
        if ((dirtyFlagsLocal & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.textLabel1, helpDescTextString);
        }
        if ((dirtyFlagsLocal & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.textValue1, helpHeadingTextString);
        }
        if ((dirtyFlagsLocal & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.textValue2, noteTextString);
        }
        if ((dirtyFlagsLocal & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.textLabel3, regDevDescTextString);
        }
        if ((dirtyFlagsLocal & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.textValue3, regDevHeadingTextString);
        }
        if ((dirtyFlagsLocal & 0xc100L) != 0) {
            // layoutFourth's visibility follows the user manual text.
            this.layoutFourth.setVisibility(userManualViewModelLayoutVisibility);
        }
        // Runs the included header's pending bindings on every pass, whatever flags this binding
        // had.
        ViewDataBinding.executeBindingsOn(this.deviceHeader);
    }

    /**
     * Sets only 0x8000, which every field mask and the listener block contain. It also invalidates
     * the header, so both bindings rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8000L;
        }
        this.deviceHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any bit set or the included header has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.deviceHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the included header as well.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.deviceHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 5 goes to setDeviceData and id 15 to setDeviceInfoViewModel. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        if (5 == variableId) {
            setDeviceData((DeviceData) variableValue);
        } else if (15 == variableId) {
            setDeviceInfoViewModel((DeviceInfoViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set, no rebind is requested, and executeBindings
     * does not read it.
     */
    @Override
    public void setDeviceData(DeviceData DeviceData) {
        this.deviceData = DeviceData;
    }

    /**
     * 0x4000 is part of every field mask, so a new model causes all twelve fields to be reread and
     * their listeners moved. The click listeners are not reattached, because that needs 0x8000.
     */
    @Override
    public void setDeviceInfoViewModel(DeviceInfoViewModel DeviceInfoViewModel) {
        this.deviceInfoViewModel = DeviceInfoViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * sourceId is the adapter id: 1 user manual, 2 email row, 3 phone row, 4 next. The model is
     * read at click time, and a null model ignores the tap. Example: tapping layoutThird reaches
     * case 3 and calls clickPhoneLayout.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                DeviceInfoViewModel deviceInfoVm = this.deviceInfoViewModel;
                if (deviceInfoVm != null) {
                    deviceInfoVm.clickUserManual();
                }
                break;
            }
            case 2: {
                DeviceInfoViewModel deviceInfoVm = this.deviceInfoViewModel;
                if (deviceInfoVm != null) {
                    deviceInfoVm.clickEmailLayout();
                }
                break;
            }
            case 3: {
                DeviceInfoViewModel deviceInfoVm = this.deviceInfoViewModel;
                if (deviceInfoVm != null) {
                    deviceInfoVm.clickPhoneLayout();
                }
                break;
            }
            case 4: {
                DeviceInfoViewModel deviceInfoVm = this.deviceInfoViewModel;
                if (deviceInfoVm != null) {
                    deviceInfoVm.nextBtnClick();
                }
                break;
            }
        }
    }
}
