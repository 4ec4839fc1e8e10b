/*
 * Binds an agreement screen layout to an EulaViewModel, turning clicks on its title text and
 * accept button into onCancel and onAgree calls on that view model. The constructor finds the
 * views in the layout, creates two ClickListenerAdapter instances with source ids 1 and 2, and
 * marks the binding dirty. executeBindings later attaches those listeners. onItemClick reads the
 * view model each time a click arrives, so it can be set before or after binding. A long bit mask,
 * guarded by the object's lock, records the work that is still pending between these steps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaViewModel;

public class EulaScreenBinding extends EulaBinding implements ClickListenerAdapter.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps the eula1 view id to slot 3 of the bindings array, which the constructor passes to
        // the base class as its second text view.
        viewIdMap.put(R.id.eula1, 3);
    }
    // views
    public final LinearLayoutCompat container;
    // click listeners
    public final android.view.View.OnClickListener agreeListener;
    public final android.view.View.OnClickListener cancelListener;

    /**
     * Clicks use the new view model at once, because onItemClick reads this field on every click.
     */
    public void setViewModel(EulaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 15 is the same variable id that setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 15 is handled, and any other id returns false, so the caller learns this binding
        // has no such variable.
        if (15 == variableId) {
            setViewModel((EulaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public EulaScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Collects four views from the root layout into an array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public EulaScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title text, slot 3 the eula1 view and slot 1 the accept button, while slot
        // 0 is the root container assigned below.
        super(bindingComponent, root, 0
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[2]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[3]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView) bindings[1]
            );
        this.titleText.setTag(null);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.acceptButton.setTag(null);
        setRootTag(root);
        // listeners
        agreeListener = new ClickListenerAdapter(this, 1);
        cancelListener = new ClickListenerAdapter(this, 2);
        // Sets the 0x2 flag so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackView) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaViewModel viewModel = this.viewModel;

                // With a null view model the click does nothing instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAgree();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancel();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock keeps any flags set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit attaches listeners, so flags of 0x3 attach them while 0x1 alone does
        // nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(cancelListener);
            this.acceptButton.setOnClickListener(agreeListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
