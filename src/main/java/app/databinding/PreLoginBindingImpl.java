/*
 * Binds the pre-login home layout. It reads the category and flagship service lists from a
 * PreLoginViewModel and hands them to BindingAdapters for the two RecyclerViews, while also
 * driving the included header, bottom sheet and four shimmer item bindings. Changes arrive as bits
 * in mDirtyFlags, which are set by setViewModel, invalidateAll and the change handlers that
 * onFieldChange dispatches to. executeBindings takes and clears those bits under the lock and
 * rebinds only the lists whose masks they hit. The invalidate, pending-check, lifecycle and
 * execute calls are each passed on to the six included bindings, so the screen updates as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginViewModel;

public class PreLoginBindingImpl extends PreLoginBinding  {

    /**
     * Tells mapBindings which slots hold included layouts: the view in slot 0 holds the header at
     * slot 4 and the bottom sheet at slot 9, and the view in slot 1 holds four shimmer item
     * layouts at slots 5 to 8. The 45 is the total slot count, the same count passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps layout view ids to slots 10 to 44, which the constructor reads by index; slots 0 to 9
     * are filled from tagged views and the includes above.
     */
    public static final SparseIntArray viewIdMap;
    static {
        includes = new ViewDataBinding.IncludedLayouts(45);
        includes.setIncludes(0, new String[] {"home_header_view", "home_bottom_sheet_prelogin"}, new int[] {4,  9}, new int[] {R.layout.home_header_view, R.layout.home_bottom_sheet_prelogin});
        includes.setIncludes(1, new String[] {"new_service_shimmer_item", "new_service_shimmer_item", "new_service_shimmer_item", "new_service_shimmer_item"}, new int[] {5,  6,  7,  8}, new int[] {R.layout.new_service_shimmer_item, R.layout.new_service_shimmer_item, R.layout.new_service_shimmer_item, R.layout.new_service_shimmer_item});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_dynamic_container, 10);
        viewIdMap.put(R.id.btn_register, 11);
        viewIdMap.put(R.id.btn_login, 12);
        viewIdMap.put(R.id.cardService, 13);
        viewIdMap.put(R.id.imgService, 14);
        viewIdMap.put(R.id.txvTitle, 15);
        viewIdMap.put(R.id.llCentral, 16);
        viewIdMap.put(R.id.txvCentralTitle, 17);
        viewIdMap.put(R.id.txvCentralValue, 18);
        viewIdMap.put(R.id.llState, 19);
        viewIdMap.put(R.id.txvStateTitle, 20);
        viewIdMap.put(R.id.txvStateValue, 21);
        viewIdMap.put(R.id.llUtility, 22);
        viewIdMap.put(R.id.txvUtilityTitle, 23);
        viewIdMap.put(R.id.txvUtilityValue, 24);
        viewIdMap.put(R.id.cardDocument, 25);
        viewIdMap.put(R.id.imgDepartment, 26);
        viewIdMap.put(R.id.txvTitleDepart, 27);
        viewIdMap.put(R.id.llCentralDepart, 28);
        viewIdMap.put(R.id.txvCentralTitleDepart, 29);
        viewIdMap.put(R.id.txvCentralValueDepart, 30);
        viewIdMap.put(R.id.llStateDepart, 31);
        viewIdMap.put(R.id.txvStateTitleDepart, 32);
        viewIdMap.put(R.id.txvStateValueDepart, 33);
        viewIdMap.put(R.id.card, 34);
        viewIdMap.put(R.id.imageSlider, 35);
        viewIdMap.put(R.id.rl_categories_contaier, 36);
        viewIdMap.put(R.id.txt_header_categories, 37);
        viewIdMap.put(R.id.shimmerCat, 38);
        viewIdMap.put(R.id.rl_flagshipservice_contaier, 39);
        viewIdMap.put(R.id.txt_header_flagship, 40);
        viewIdMap.put(R.id.txt_share_header, 41);
        viewIdMap.put(R.id.txt_sharetxt, 42);
        viewIdMap.put(R.id.img_share, 43);
        viewIdMap.put(R.id.btn_share, 44);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat headerLayout2;
    /**
     * Slot 1, the container whose view holds the four shimmer item includes.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat shimmerLayout2;
    /**
     * Shimmer item bindings from slots 5 to 8; each is made a contained binding in the constructor
     * and is invalidated, checked and executed together with this binding.
     */
    public final LinearLayoutBinding2 homeItem1;
    public final LinearLayoutBinding2 homeItem2;
    public final LinearLayoutBinding2 homeItem3;
    public final LinearLayoutBinding2 homeItem4;

    /**
     * Stores the model and sets bit 0x10, which both list masks in executeBindings contain, so the
     * next pass rereads both lists from the new model. The rebind is only requested here, not run.
     */
    @Override
    public void setViewModel(PreLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    // observable list change
    public final boolean onFlagshipListChange(ObservableList<ServiceData> flagshipServiceDataObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable id 15 is the one setViewModel announces. Any other id returns false so the caller
     * knows this layout has no such variable, and an object of the wrong type for id 15 fails in
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((PreLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Collects the 45 views by tag and through viewIdMap, then hands the array to the main
     * constructor.
     */
    public PreLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, includes, viewIdMap));
    }
    public PreLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, that onFieldChange dispatches
        // on. Each cast below takes a fixed slot, so any slot change in includes or viewIdMap must
        // be mirrored here.
        super(bindingComponent, root, 4
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (HomeHeaderViewBinding) bindings[4]
            , (com.smarteist.autoimageslider.SliderView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (HomeBottomSheetPreloginBinding) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[38]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[37]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[40]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[41]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        this.headerLayout2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.headerLayout2.setTag(null);
        this.shimmerLayout2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.shimmerLayout2.setTag(null);
        this.homeItem1 = (LinearLayoutBinding2) bindings[5];
        // Makes this binding the container of the include, so the include's rebind requests are
        // routed through it.
        setContainedBinding(this.homeItem1);
        this.homeItem2 = (LinearLayoutBinding2) bindings[6];
        setContainedBinding(this.homeItem2);
        this.homeItem3 = (LinearLayoutBinding2) bindings[7];
        setContainedBinding(this.homeItem3);
        this.homeItem4 = (LinearLayoutBinding2) bindings[8];
        setContainedBinding(this.homeItem4);
        this.featureList.setTag(null);
        this.serviceList.setTag(null);
        // Tags the root with this binding so the binding can be fetched back from the view.
        setRootTag(root);
        // Runs after every field is assigned, so the first pass sees all views and includes.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than adding to them. Both list masks contain that bit,
     * so the next pass rebinds both lists, and the six includes are invalidated so they rebind in
     * the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        appBarInclude.invalidateAll();
        homeItem1.invalidateAll();
        homeItem2.invalidateAll();
        homeItem3.invalidateAll();
        homeItem4.invalidateAll();
        navInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the six includes has
     * pending bindings, checking them in order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        if (homeItem1.hasPendingBindings()) {
            return true;
        }
        if (homeItem2.hasPendingBindings()) {
            return true;
        }
        if (homeItem3.hasPendingBindings()) {
            return true;
        }
        if (homeItem4.hasPendingBindings()) {
            return true;
        }
        if (navInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a change by the local field id it was registered under: 0 and 2 carry the header and
     * bottom sheet bindings, and 1 and 3 carry the lists registered in executeBindings. An unknown
     * id returns false, meaning nothing needs rebinding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChange((HomeHeaderViewBinding) object, fieldId);
            case 1 :
                return onCategoryListChange((ObservableList<CategoryData>) object, fieldId);
            case 2 :
                return onBottomSheetChange((HomeBottomSheetPreloginBinding) object, fieldId);
            case 3 :
                return onFlagshipListChange((ObservableList<ServiceData>) object, fieldId);
        }
        return false;
    }

    /**
     * Hands the same owner to each include so they observe under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarInclude.setLifecycleOwner(lifecycleOwner);
        homeItem1.setLifecycleOwner(lifecycleOwner);
        homeItem2.setLifecycleOwner(lifecycleOwner);
        homeItem3.setLifecycleOwner(lifecycleOwner);
        homeItem4.setLifecycleOwner(lifecycleOwner);
        navInclude.setLifecycleOwner(lifecycleOwner);
    }

    // observable field changes
    public final boolean onHeaderChange(HomeHeaderViewBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which only the category mask 0x32 contains, so a category list change rebinds
     * featureList alone.
     */
    public final boolean onCategoryListChange(ObservableList<CategoryData> categoryObservableArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is also outside both list masks, so a bottom sheet change just schedules a pass.
     */
    public final boolean onBottomSheetChange(HomeBottomSheetPreloginBinding homeBottomSheetPreloginBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The dirty bits are copied and cleared under the lock, so a change that arrives during
        // the pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.data.model.db.CategoryData> categoryObservableArrayListGetViewModel = null;
        in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.data.model.db.ServiceData> flagshipServiceDataObservableListGetViewModel = null;

        // 0x3a is the union of both list masks; a pass caused only by bit 0x1 or 0x4 skips all
        // list work.
        if ((dirtyFlags & 0x3aL) != 0) {
            // 0x32 is made of invalidate 0x20, view model 0x10 and category list 0x2. For example,
            // after a flagship-only change dirtyFlags is 0x8, this test fails, and the category
            // list is neither read nor rebound.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.categoryObservableArrayList
                    categoryObservableArrayListGetViewModel = viewModel.categoryObservableArrayList;
                }
                // Moves the local field 1 listener onto the current list. With a null view model
                // the list is null and the old registration is dropped.
                updateRegistration(1, categoryObservableArrayListGetViewModel);
            }
            // 0x38 is made of 0x20, 0x10 and the flagship bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.flagshipServiceDataObservableList
                    flagshipServiceDataObservableListGetViewModel = viewModel.flagshipServiceDataObservableList;
                }
                // Registers the flagship list under local field 3, so its later changes reach
                // onFlagshipListChange.
                updateRegistration(3, flagshipServiceDataObservableListGetViewModel);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Uses the same mask as the read above, so the adapter gets the null default only when
            // the view model or its list is null.
            BindingAdapters.setCategoryItems(this.featureList, categoryObservableArrayListGetViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setFlagshipServiceItems(this.serviceList, flagshipServiceDataObservableListGetViewModel);
        }
        // The included bindings are executed on every pass, whatever bits were set.
        executeBindingsOn(appBarInclude);
        executeBindingsOn(homeItem1);
        executeBindingsOn(homeItem2);
        executeBindingsOn(homeItem3);
        executeBindingsOn(homeItem4);
        executeBindingsOn(navInclude);
    }
    // dirty flag
    public  long A = 0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20. The bits
     * are: 0x1 header, 0x2 category list, 0x4 bottom sheet, 0x8 flagship list, 0x10 view model,
     * 0x20 full rebind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
