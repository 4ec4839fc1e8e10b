/*
 * Shows a region's name in a list row bound to a RegionItemViewModel. setViewModel marks bit 1 and
 * invalidateAll marks bit 2. Any pass with either bit set reads viewModel.region and writes its
 * name into the name text view. The check box is located by id only and gets no bound values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.states.RegionBean;
import app.state.model.RegionItemViewModel;
import in.gov.norbelix.negd.g2c.international.R;

public class StateItemBindingImpl extends StateItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The check box is the only id-only view and sits in slot 2. Slot 0 is the root and slot 1
        // the text view, for 3 slots in all.
        viewIdMap.put(R.id.chkState, 2);
    }

    public StateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
            includedLayouts, viewIdMap));
    }

    public StateItemBindingImpl(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[2]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending view model bit is replaced. Bit 2 alone
            // still passes the 0x3 test in executeBindings, so the text is refreshed anyway.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted here. Any other id returns false.
        if (13 == variableId) {
            setViewModel((RegionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RegionItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        RegionBean viewModelRegion = null;
        java.lang.String viewModelRegionRegionName = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RegionItemViewModel viewModel = this.viewModel;
        // Bits 1 and 2 lead to the same work. After setViewModel the flags are 1 and 1 & 3 is 1.
        // After invalidateAll they are 2 and 2 & 3 is 2. Both cases refresh the text.
        long bitmask_0x0003 = dirtyFlags & 0x3;
        if (bitmask_0x0003 != 0) {
            // A null view model or a null region leaves the name null. That null is still passed
            // to setText rather than skipped.
            if (viewModel != null) {
                // read viewModel.region
                viewModelRegion = viewModel.region;
            }
            if (viewModelRegion != null) {
                // read viewModel.region.regionName
                viewModelRegionRegionName = viewModelRegion.getRegionName();
            }
        }
        if (bitmask_0x0003 != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelRegionRegionName);
        }
    }

}
