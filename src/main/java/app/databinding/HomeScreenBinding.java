/*
 * Connects the home screen's three tappable views to a HomeViewModel, all through one onItemClick
 * switch: the root opens all services, profileImage starts the chat and serviceTwo opens TorvoLin.
 * No view content is bound to data, so executeBindings only attaches listeners, and it does so
 * only on a full refresh. The listeners read the current view model when tapped, so a model set
 * later takes effect without rebinding any view. No observable fields are watched, which is why
 * onFieldChange returns false in every case.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;

public class HomeScreenBinding extends HomeBinding implements ClickListenerAdapter.ClickCallback {

    public final View.OnClickListener torvoLinClickListener;

    public final View.OnClickListener chatClickListener;

    public final View.OnClickListener allServicesClickListener;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;

    /**
     * Bit 1 marks a new view model and bit 2 a full refresh; executeBindings acts only on bit 2.
     */
    public long dirtyFlags = -1;

    public final FrameLayout rootLayout;

    static {
        includedLayouts = null;
        // Maps each layout view id to its slot in the 12-entry bindings array that the constructor
        // unpacks by index.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_home, 4);
        viewIdMap.put(R.id.img_allservice, 5);
        viewIdMap.put(R.id.scan, 6);
        viewIdMap.put(R.id.img_scan, 7);
        viewIdMap.put(R.id.img_torvolin, 8);
        viewIdMap.put(R.id.btnState, 9);
        viewIdMap.put(R.id.img_location, 10);
        viewIdMap.put(R.id.txtStateName, 11);
    }

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must agree with viewIdMap. For example, img_home maps to 4, so
        // bindings[4] is the sixth view passed up. The 0 says that no observable fields are
        // watched.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[9],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[7], (LinearLayoutCompat) bindings[2],
                (LinearLayoutCompat) bindings[6], (AppCompatTextView) bindings[11]);
        this.root.setTag(null);
        this.profileImage.setTag(null);
        this.serviceTwo.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Ids select the onItemClick branch: 1 openAllServicesScreen, 2 openTorvoLin, 3
        // initChat.
        torvoLinClickListener = new ClickListenerAdapter(this, 2);
        chatClickListener = new ClickListenerAdapter(this, 3);
        allServicesClickListener = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests bit 1, so this queues a pass that changes nothing on
            // screen. Taps still reach the new model because onItemClick reads the field at tap
            // time.
            dirtyFlags = dirtyFlags | 1;
        }

        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The listeners are attached once per full refresh, not per view-model change.
        if ((dirtyFlags & 2) != 0) {

            this.root.setOnClickListener(this.allServicesClickListener);
            this.profileImage.setOnClickListener(this.chatClickListener);
            this.serviceTwo.setOnClickListener(this.torvoLinClickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Only the refresh bit is set here, so the constructor's call makes sure the first
            // pass attaches all three listeners.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This is the only variable id the layout accepts; any other id returns false.
        if (15 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int contentItemsIndex, View contentItemsClickCallbackLambda0) {
        // A null view model turns every branch into a no-op, so taps before setViewModel are
        // ignored.
        HomeViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch (contentItemsIndex) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openAllServicesScreen();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openTorvoLin();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.initChat();
                }
                break;
            }
        }
    }
}
