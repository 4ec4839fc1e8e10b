/*
 * Binds the service-directory detail screen to a ServiceDirectoryData record and a
 * ServiceDirectoryDetailViewModel, plus four observables that the view model exposes. The setters
 * and onFieldChange only set bits in mDirtyFlags. executeBindings snapshots those bits and
 * recomputes only the values whose input bits are set. It then pushes text, images, visibilities
 * and list contents into the views. Most visibilities follow one rule: a non-empty string gives
 * VISIBLE (0), and null or empty gives GONE (8). The single click source sends the record's logo
 * and service name to the view model's rating handler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListenerAdapter;
import app.util.BindingAdapters;

import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceInfo;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public class ServiceDirectoryDetailBindingImpl extends ServiceDirectoryDetailBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so all 52 slots come from this root's own views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 24 to 51 are views without binding expressions and get fixed slots; the lower slots
        // hold the views the layout binds directly.
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.app_bar_layout, 24);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.collapsing_toolbar, 25);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.tool_lay, 26);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.head, 27);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.img_logo, 28);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.scroll, 29);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.mobile, 30);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.play, 31);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.relLayRating, 32);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.llTitleRating, 33);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.llBars, 34);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvStar, 35);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.bar5, 36);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.value5, 37);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvStar4, 38);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.bar4, 39);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.value4, 40);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvStar3, 41);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.bar3, 42);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.value3, 43);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvStar2, 44);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.bar2, 45);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.value2, 46);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.txvStar1, 47);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.bar1, 48);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.value1, 49);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.ratingValue, 50);
        sViewsWithIds.put(in.gov.norbelix.negd.g2c.international.R.id.totalRating, 51);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextView11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextView12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextView14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextView16;
    @NonNull
    public final android.widget.TextView mTextViewLabel20;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mDescriptionText;
    // listeners
    public final View.OnClickListener mCallback;

    public ServiceDirectoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is one more than the highest slot index used, which is 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    public ServiceDirectoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: showSubservice, observableArrayListChip, observableArrayList
        // and showButton, numbered 0 to 3 as in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (com.devzone.fillprogresslayout.FillProgressLayout) bindings[48]
            , (com.devzone.fillprogresslayout.FillProgressLayout) bindings[45]
            , (com.devzone.fillprogresslayout.FillProgressLayout) bindings[42]
            , (com.devzone.fillprogresslayout.FillProgressLayout) bindings[39]
            , (com.devzone.fillprogresslayout.FillProgressLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (android.widget.RelativeLayout) bindings[15]
            , (CustomTextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (CustomTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (CustomTextView) bindings[35]
            , (CustomTextView) bindings[47]
            , (CustomTextView) bindings[44]
            , (CustomTextView) bindings[41]
            , (CustomTextView) bindings[38]
            , (CustomTextView) bindings[49]
            , (CustomTextView) bindings[46]
            , (CustomTextView) bindings[43]
            , (CustomTextView) bindings[40]
            , (CustomTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        this.actionButton.setTag(null);
        this.shareIcon.setTag(null);
        this.titleText.setTag(null);
        this.favIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.providerLogo.setTag(null);
        this.callIcon.setTag(null);
        // Views in slots 0, 4, 10 to 14, 16 and 20 are not passed to the parent constructor, so
        // they are kept in fields of this class.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mTextView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mTextView10.setTag(null);
        this.mTextView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mTextView11.setTag(null);
        this.mTextView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mTextView12.setTag(null);
        this.mTextView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mTextView13.setTag(null);
        this.mTextView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mTextView14.setTag(null);
        this.mTextView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mTextView16.setTag(null);
        this.mTextViewLabel20 = (android.widget.TextView) bindings[20];
        this.mTextViewLabel20.setTag(null);
        this.mDescriptionText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mDescriptionText.setTag(null);
        this.mapIcon.setTag(null);
        this.contactLayout.setTag(null);
        this.listOne.setTag(null);
        this.listTwo.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.backIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the flag with no input of its own; it falls inside every mask tested in
                // executeBindings (0x70, 0x50, 0x7f, 0x62, 0x65, 0x68, 0x64, 0x40), so one pass
                // after this computes and writes everything.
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
        // Id 4 is serviceData and id 15 the view model; the setters pass the same ids to
        // notifyPropertyChanged.
        if (4 == variableId) {
            setServiceData((ServiceDirectoryData) variable);
        }
        else if (15 == variableId) {
            setViewModel((ServiceDirectoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceData(@Nullable ServiceDirectoryData ServiceData) {
        this.mServiceData = ServiceData;
        synchronized(this) {
            // 0x10 falls in masks 0x70 and 0x50, so a new record refreshes all its text and
            // visibilities and also re-runs the view model's installed check on the new nativeApp.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ServiceDirectoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 falls in 0x70, 0x62, 0x64, 0x65 and 0x68 but not 0x50, so a new view model
            // re-reads its observables and the installed check while the plain record fields are
            // left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each case
        // dirties that observable's own bit, 0x1 through 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeShowSubservice((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeObservableArrayListChip((ObservableList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeObservableArrayList((ObservableList<SubServiceInfo>) object, fieldId);
            case 3 :
                return onChangeShowButton((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowSubservice(ObservableField<java.lang.Boolean> ShowSubservice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in mask 0x65, so a toggle recomputes the listOne and
                        // labelThree visibility; the new value is only read if the list is
                        // non-empty during that pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeObservableArrayListChip(ObservableList<java.lang.String> ObservableArrayListChip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 only reaches mask 0x62 (inside 0x7f), so a chip change re-sends
                        // just the chip list to listTwo.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeObservableArrayList(ObservableList<SubServiceInfo> ObservableArrayList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is in masks 0x64 and 0x65, so a list change both re-sends the
                        // items and recomputes whether the sub-service views show.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeShowButton(ObservableField<java.lang.Boolean> ShowButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 only reaches mask 0x68, so a change recomputes nothing but
                        // actionButton's visibility.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so every step of this pass uses the same pair even if a
        // setter runs meanwhile.
        ServiceDirectoryData serviceData = mServiceData;
        ServiceDirectoryDetailViewModel viewModel = mViewModel;
        // Outputs start at null, 0 or false and only get real values inside blocks whose bits are
        // dirty; each view write further down is guarded by a mask whose bits imply the block that
        // computed its value ran.
        java.lang.String serviceDataNativeApp = null;
        int serviceDataNativeAppVisibility = 0;
        java.lang.String serviceDataLogo = null;
        java.lang.String serviceDataWorkingHours = null;
        java.lang.String serviceDataContact = null;
        java.lang.String serviceDataWebsite = null;
        java.lang.String serviceDataDescription = null;
        java.lang.String serviceDataDeptAddress = null;
        java.lang.String serviceDataEmail = null;
        java.lang.String serviceDataLat = null;
        java.lang.String serviceDataNativeAppName = null;
        java.lang.String serviceDataServiceName = null;
        int serviceDataWorkingHoursVisibility = 0;
        int serviceDataContactVisibility = 0;
        int serviceDataWebsiteVisibility = 0;
        int serviceDataDeptAddressVisibility = 0;
        int serviceDataEmailVisibility = 0;
        int serviceDataLatVisibility = 0;
        ObservableList<java.lang.String> viewModelObservableArrayListChip = null;
        ObservableList<SubServiceInfo> viewModelObservableArrayList = null;
        boolean viewModelObservableArrayListSizeGT0 = false;
        ObservableField<java.lang.Boolean> viewModelShowButton = null;
        int viewModelShowButtonVisibility = 0;
        boolean viewModelIsAppInstalledServiceDataNativeApp = false;
        int appInstalledVisibility = 0;
        int appNotInstalledVisibility = 0;
        ObservableField<java.lang.Boolean> viewModelShowSubservice = null;
        java.lang.Boolean viewModelShowSubserviceGet = null;
        int showSubserviceVisibility = 0;

        // nativeApp is read when either input (0x10 or 0x20) or 0x40 is dirty, because the
        // installed check in the 0x70 block needs it even when only the view model changed.
        if ((dirtyFlags & 0x70L) != 0) {

                    // read serviceData?.nativeApp
                    serviceDataNativeApp = (serviceData != null) ? serviceData.getNativeApp() : null;

            if ((dirtyFlags & 0x50L) != 0) {
                    // read serviceData?.nativeApp.length() > 0
                    boolean serviceDataNativeAppLengthGT0 = ((serviceDataNativeApp != null) ? serviceDataNativeApp.length() : 0) > 0;
            if((dirtyFlags & 0x50L) != 0) {
                if(serviceDataNativeAppLengthGT0) {
                        // Branch bits like these are set on the local copy after mDirtyFlags was
                        // cleared, so they never carry to the next pass; of all of them only
                        // 0x4000000 is tested later in this method.
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                    // Example: nativeApp null or empty gives 8 (GONE); any non-empty value, even
                    // one character long, gives 0 (VISIBLE).
                    serviceDataNativeAppVisibility = ((serviceDataNativeAppLengthGT0) ? (0) : (8));
            }

            // Plain record fields are re-read only when the record itself (0x10) or everything
            // (0x40) is dirty; a view-model change alone skips them.
            if ((dirtyFlags & 0x50L) != 0) {

                    // read serviceData?.workingHours
                    serviceDataWorkingHours = (serviceData != null) ? serviceData.getWorkingHours() : null;
                    // read serviceData?.contact
                    serviceDataContact = (serviceData != null) ? serviceData.getContact() : null;
                    // read serviceData?.website
                    serviceDataWebsite = (serviceData != null) ? serviceData.getWebsite() : null;
                    // read serviceData?.description
                    serviceDataDescription = (serviceData != null) ? serviceData.getDescription() : null;
                    // read serviceData?.deptAddress
                    serviceDataDeptAddress = (serviceData != null) ? serviceData.getDeptAddress() : null;
                    // read serviceData?.email
                    serviceDataEmail = (serviceData != null) ? serviceData.getEmail() : null;
                    // read serviceData?.lat
                    serviceDataLat = (serviceData != null) ? serviceData.getLat() : null;
                    // read serviceData?.nativeAppName
                    serviceDataNativeAppName = (serviceData != null) ? serviceData.getNativeAppName() : null;
                    // read serviceData?.serviceName
                    serviceDataServiceName = (serviceData != null) ? serviceData.getServiceName() : null;
                    // read serviceData?.logo
                    serviceDataLogo = (serviceData != null) ? serviceData.getLogo() : null;
                    // read serviceData?.workingHours.length() > 0
                    boolean serviceDataWorkingHoursLengthGT0 = ((serviceDataWorkingHours != null) ? serviceDataWorkingHours.length() : 0) > 0;
                    // read serviceData?.contact.length() > 0
                    boolean serviceDataContactLengthGT0 = ((serviceDataContact != null) ? serviceDataContact.length() : 0) > 0;
                    // read serviceData?.website.length() > 0
                    boolean serviceDataWebsiteLengthGT0 = ((serviceDataWebsite != null) ? serviceDataWebsite.length() : 0) > 0;
                    // read serviceData?.deptAddress.length() > 0
                    boolean serviceDataDeptAddressLengthGT0 = ((serviceDataDeptAddress != null) ? serviceDataDeptAddress.length() : 0) > 0;
                    // read serviceData?.email.length() > 0
                    boolean serviceDataEmailLengthGT0 = ((serviceDataEmail != null) ? serviceDataEmail.length() : 0) > 0;
                    // read serviceData?.lat.length() > 0
                    boolean serviceDataLatLengthGT0 = ((serviceDataLat != null) ? serviceDataLat.length() : 0) > 0;
            if((dirtyFlags & 0x50L) != 0) {
                if(serviceDataWorkingHoursLengthGT0) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(serviceDataContactLengthGT0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(serviceDataWebsiteLengthGT0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(serviceDataDeptAddressLengthGT0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(serviceDataEmailLengthGT0) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(serviceDataLatLengthGT0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                    // Each visibility uses the same length test: a contact of length 10 gives 0, a
                    // null contact gives 8.
                    serviceDataContactVisibility = ((serviceDataContactLengthGT0) ? (0) : (8));
                    serviceDataWorkingHoursVisibility = ((serviceDataWorkingHoursLengthGT0) ? (0) : (8));
                    serviceDataWebsiteVisibility = ((serviceDataWebsiteLengthGT0) ? (0) : (8));
                    serviceDataEmailVisibility = ((serviceDataEmailLengthGT0) ? (0) : (8));
                    serviceDataLatVisibility = ((serviceDataLatLengthGT0) ? (0) : (8));
                    serviceDataDeptAddressVisibility = ((serviceDataDeptAddressLengthGT0) ? (0) : (8));
            }
        }

        if ((dirtyFlags & 0x7fL) != 0) {

            // The chip list is re-read when it changed (0x2), the view model changed (0x20) or
            // everything is dirty (0x40).
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.observableArrayListChip
                    viewModelObservableArrayListChip = (viewModel != null) ? viewModel.getObservableArrayListChip() : null;
                    // Puts the current list in observer slot 1 in place of any earlier one, so
                    // later list changes reach onChangeObservableArrayListChip.
                    updateRegistration(1, viewModelObservableArrayListChip);
            }

            if ((dirtyFlags & 0x65L) != 0) {
                    // read viewModel.observableArrayList
                    viewModelObservableArrayList = (viewModel != null) ? viewModel.getObservableArrayList() : null;
                    updateRegistration(2, viewModelObservableArrayList);
                    // read viewModel.observableArrayList.size() > 0
                    viewModelObservableArrayListSizeGT0 = ((viewModelObservableArrayList != null) ? viewModelObservableArrayList.size() : 0) > 0;
            if((dirtyFlags & 0x65L) != 0) {
                if(viewModelObservableArrayListSizeGT0) {
                        // 0x4000000 is the one branch bit tested later: it lets showSubservice be
                        // read only when the list has items.
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.showButton
                    viewModelShowButton = (viewModel != null) ? viewModel.showButton : null;
                    updateRegistration(3, viewModelShowButton);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showButton.get())
                    boolean viewModelShowButtonGet = ViewDataBinding.safeUnbox(viewModelShowButton != null ? viewModelShowButton.get() : null);
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelShowButtonGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                    viewModelShowButtonVisibility = ((viewModelShowButtonGet) ? (0) : (8));
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.isAppInstalled(serviceData?.nativeApp)
                    viewModelIsAppInstalledServiceDataNativeApp = (viewModel != null) ? viewModel.isAppInstalled(serviceDataNativeApp) : false;
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelIsAppInstalledServiceDataNativeApp) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000000L;
                }
            }
                    // The two visibilities are always opposite: installed gives 0 and 8, not
                    // installed gives 8 and 0.
                    appInstalledVisibility = ((viewModelIsAppInstalledServiceDataNativeApp) ? (0) : (8));
                    appNotInstalledVisibility = ((viewModelIsAppInstalledServiceDataNativeApp) ? (8) : (0));
            }
        }

        // showSubservice is only read while the sub-service list is not empty
        if ((dirtyFlags & 0x4000000L) != 0) {
                // read viewModel.showSubservice
                viewModelShowSubservice = (viewModel != null) ? viewModel.showSubservice : null;
                // Registration happens only on this path, so while the list is empty this pass
                // leaves slot 0's earlier registration as it was.
                updateRegistration(0, viewModelShowSubservice);
                // read viewModel.showSubservice.get()
                viewModelShowSubserviceGet = (viewModelShowSubservice != null) ? viewModelShowSubservice.get() : null;
        }

        if ((dirtyFlags & 0x65L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableArrayList.size() > 0 ? viewModel.showSubservice.get() : false)
                boolean showSubservice1 = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf((viewModelObservableArrayListSizeGT0) ? (ViewDataBinding.safeUnbox(viewModelShowSubserviceGet)) : (false)));
            if((dirtyFlags & 0x65L) != 0) {
                if(showSubservice1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                showSubserviceVisibility = ((showSubservice1) ? (0) : (8));
        }

            if ((dirtyFlags & 0x68L) != 0) {

                // Runs only under 0x68, the same mask that computed viewModelShowButtonVisibility.
                this.actionButton.setVisibility(viewModelShowButtonVisibility);
            }
            if ((dirtyFlags & 0x50L) != 0) {

                // Each icon takes the visibility of one record field: shareIcon email, callIcon
                // lat, mapIcon contact, backIcon website, and mTextView14 and contactLayout the
                // nativeApp test.
                this.shareIcon.setVisibility(serviceDataEmailVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, serviceDataServiceName);
                // The logo goes through the loadCircleImage adapter and is null whenever no record
                // is set.
                BindingAdapters.loadCircleImage(this.providerLogo, serviceDataLogo);
                this.callIcon.setVisibility(serviceDataLatVisibility);
                this.mTextView10.setVisibility(serviceDataWorkingHoursVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView11, serviceDataWorkingHours);
                this.mTextView11.setVisibility(serviceDataWorkingHoursVisibility);
                this.mTextView12.setVisibility(serviceDataDeptAddressVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView13, serviceDataDeptAddress);
                this.mTextView13.setVisibility(serviceDataDeptAddressVisibility);
                this.mTextView14.setVisibility(serviceDataNativeAppVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView16, serviceDataNativeAppName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDescriptionText, serviceDataDescription);
                this.mapIcon.setVisibility(serviceDataContactVisibility);
                this.contactLayout.setVisibility(serviceDataNativeAppVisibility);
                // labelTwo repeats the service name already shown in titleText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, serviceDataServiceName);
                this.backIcon.setVisibility(serviceDataWebsiteVisibility);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                // favIcon and labelOne show only when the app is not installed; subtitleText shows
                // only when it is.
                this.favIcon.setVisibility(appNotInstalledVisibility);
                this.subtitleText.setVisibility(appInstalledVisibility);
                this.labelOne.setVisibility(appNotInstalledVisibility);
            }
            if ((dirtyFlags & 0x40L) != 0) {

                // The listener object never changes, so it is attached only on full invalidation
                // (0x40).
                this.mTextViewLabel20.setOnClickListener(mCallback);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // Items are re-sent when the list changed, the view model changed or on full
                // invalidation, but not for a showSubservice toggle alone, which only affects
                // visibility.
                BindingAdapters.setSubServiceItems(this.listOne, viewModelObservableArrayList);
            }
            if ((dirtyFlags & 0x65L) != 0) {

                // listOne and labelThree share one visibility, so the label and list always appear
                // and hide together.
                this.listOne.setVisibility(showSubserviceVisibility);
                this.labelThree.setVisibility(showSubserviceVisibility);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // Chips are re-sent under 0x62, the same mask that read
                // viewModelObservableArrayListChip above.
                BindingAdapters.setSubServiceChipItems(this.listTwo, viewModelObservableArrayListChip);
            }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ServiceDirectoryDetailViewModel viewModel = mViewModel;
        // serviceData
        ServiceDirectoryData serviceData = mServiceData;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // serviceData != null
        boolean serviceDataJavaLangObjectNull = false;
        // viewModel != null && serviceData != null
        boolean viewModelJavaLangObjectNullViewModelOnRatingClickServiceDataLogoServiceDataServiceNameNull = false;
        // serviceData.logo
        java.lang.String serviceDataLogo = null;
        // serviceData.serviceName
        java.lang.String serviceDataServiceName = null;

        // Both the view model and the record must be set; otherwise the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        serviceDataJavaLangObjectNull = (serviceData) != (null);
        viewModelJavaLangObjectNullViewModelOnRatingClickServiceDataLogoServiceDataServiceNameNull = (viewModelJavaLangObjectNull) && (serviceDataJavaLangObjectNull);
        if (viewModelJavaLangObjectNullViewModelOnRatingClickServiceDataLogoServiceDataServiceNameNull) {

            // Logo and name are read from the record at click time, so they reflect the latest
            // setServiceData even before a rebind has run.
            serviceDataLogo = serviceData.getLogo();
            serviceDataServiceName = serviceData.getServiceName();

            viewModel.onRatingClick(serviceDataLogo, serviceDataServiceName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSubservice
        flag 1 (0x2L): viewModel.observableArrayListChip
        flag 2 (0x4L): viewModel.observableArrayList
        flag 3 (0x8L): viewModel.showButton
        flag 4 (0x10L): serviceData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 25 (0x2000000L): viewModel.observableArrayList.size() > 0 is false
        flag 26 (0x4000000L): viewModel.observableArrayList.size() > 0 is true
    flag mapping end*/
}
