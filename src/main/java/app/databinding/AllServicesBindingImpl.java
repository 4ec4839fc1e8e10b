/*
 * Binds the all-services layout to an AllServicesViewModel, feeding three observable lists into
 * three RecyclerViews and sending two clicks to the view model. executeBindings reads the lists
 * from the view model and registers each under a local field id, so later list changes come back
 * through onFieldChange. It then hands each list to a BindingAdapters method. List changes, a new
 * view model and invalidateAll each set their own bit in mDirtyFlags, and masks in executeBindings
 * limit a pass to the lists those bits touch. The included app bar binding is invalidated,
 * executed and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.allservices.di.ServiceSection;
import app.dbt.model.SelectableItem;
import app.ui.listeners.ClickListenerAdapter;
import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public class AllServicesBindingImpl extends AllServicesBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * mCallback1 and mCallback2 carry ids 1 and 2 into onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final LinearLayoutCompat mboundView5;
    /**
     * Starts at -1 in the constructor until invalidateAll narrows it to 0x20, and is read and
     * cleared under the lock on this.
     */
    public long mDirtyFlags;

    static {
        // The app bar is included at slot 6 of a 17-slot array; 17 must stay above the highest
        // slot used, 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"appbar_torvolin_view"}, new int[]{6}, new int[]{R.layout.appbar_torvolin_view});
        // Id-only views take slots 7 to 16, matching the casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txvFilter, 7);
        sViewsWithIds.put(R.id.stateBanner, 8);
        sViewsWithIds.put(R.id.stateImage, 9);
        sViewsWithIds.put(R.id.txvNoServices, 10);
        sViewsWithIds.put(R.id.stateFilter, 11);
        sViewsWithIds.put(R.id.txtStateName, 12);
        sViewsWithIds.put(R.id.bottomView, 13);
        sViewsWithIds.put(R.id.sortLayout, 14);
        sViewsWithIds.put(R.id.sortCircle, 15);
        sViewsWithIds.put(R.id.filterCircle, 16);
    }

    public AllServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public AllServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: 0 section list, 1 category list, 2 app bar, 3 all-services
        // list, as switched in onFieldChange.
        super(bindingComponent, root, 4
                , (AppBarBinding) bindings[6]
                , (LinearLayoutCompat) bindings[13]
                , (View) bindings[16]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[4]
                , (View) bindings[15]
                , (LinearLayoutCompat) bindings[14]
                , (CardView) bindings[8]
                , (CardView) bindings[11]
                , (AppCompatImageView) bindings[9]
                , (AppCompatTextView) bindings[12]
                , (CustomTextView) bindings[7]
                , (AppCompatTextView) bindings[10]
        );
        this.mDirtyFlags = -1L;
        this.emptyImage.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.categoryList.setTag(null);
        this.serviceList.setTag(null);
        this.popularList.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickListenerAdapter(this, 1);
        this.mCallback2 = new ClickListenerAdapter(this, 2);
        // Replaces the -1 set above with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A local stays null when its bit is clear, but the adapter calls below use the same
        // masks, so they only see null when the view model or its list is null.
        ObservableList<ServiceData> allServicesList = null;
        ObservableList<SelectableItem> categoryList = null;
        ObservableList<ServiceSection> popularList = null;
        AllServicesViewModel viewModel = this.mViewModel;

        // 0x3b covers every bit but 0x4, so an app bar change alone never reads the view model.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Each mask is the list's bit plus 0x10 and 0x20: 0x38 all services, 0x32 categories,
            // 0x31 sections. A new view model re-reads all three, while a category list change
            // sets only 0x2 and refreshes only categoryList.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.allServicesDataObservableList
                    allServicesList = (viewModel != null) ? viewModel.allServicesDataObservableList : null;
                    // Registering under local field 3 routes this list's changes to
                    // onChangeAllServicesList; a later call with another list or null replaces the
                    // earlier registration.
                    updateRegistration(3, allServicesList);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.categoryObservableArrayList
                    categoryList = (viewModel != null) ? viewModel.categoryObservableArrayList : null;
                    updateRegistration(1, categoryList);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.sectionedObservableArrayList
                    popularList = (viewModel != null) ? viewModel.sectionedObservableArrayList : null;
                    updateRegistration(0, popularList);
            }
        }
        // Listeners are attached on a full rebind only, since the two adapters never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.emptyImage.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setAllServiceCategoryItems(this.categoryList, categoryList);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdapters.setAllServiceItems(this.serviceList, allServicesList);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setAllServiceSectionItems(this.popularList, popularList);
        }
        // Executes the app bar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(appbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x20 is in every mask of executeBindings, so one pass re-reads all lists and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    /**
     * Ids other than 0 to 3 return false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSectionList((androidx.databinding.ObservableList)object, fieldId);
            case 1 :
                return onChangeCategoryList((androidx.databinding.ObservableList)object, fieldId);
            case 2 :
                return onChangeAppBar((app.databinding.AppBarBinding) object, fieldId);
            case 3 :
                return onChangeAllServicesList((androidx.databinding.ObservableList<ServiceData>)object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the list dirty and returns true; the four handlers differ only in the
     * bit they set.
     */
    public final boolean onChangeSectionList(ObservableList<ServiceSection> SectionList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCategoryList(ObservableList<SelectableItem> CategoryList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks in executeBindings; the app bar updates through
     * executeBindingsOn instead.
     */
    public final boolean onChangeAppBar(AppBarBinding AppBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAllServicesList(ObservableList<ServiceData> allServicesList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 15 is taken as the view model; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((AllServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in all three list masks, so the next pass re-reads and re-registers every list,
     * passing null lists to the adapters if ViewModel is null.
     */
    public void setViewModel(@Nullable AllServicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Ids 1 and 2 both end in onFilterClick on the view model read at click time; with none set,
     * or an unknown id, nothing happens.
     */
    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AllServicesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFilterClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AllServicesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFilterClick();
                }
                break;
            }
        }
    }
}
/* flag mapping
    flag 0 (0x1L): viewModel.sectionedObservableArrayList
    flag 1 (0x2L): viewModel.categoryObservableArrayList
    flag 2 (0x4L): appbar
    flag 3 (0x8L): viewModel.allServicesDataObservableList
    flag 4 (0x10L): viewModel
    flag 5 (0x20L): null
flag mapping end*/
