/*
 * Binds the home header layout to a HomeViewModel. The constructor maps six views, creates three
 * click adapters and marks everything dirty; executeBindings later applies only what changed.
 * Dirty bits are set under the instance lock by the setter and the observable callback: 0x1 for
 * the notification flag, 0x2 for the view model and 0x4 for a full rebind. executeBindings reads
 * and clears those bits in one step. The class-level HomeViewModel.isNewNotification field sets
 * the icon on menuIcon, and clicks return through onItemClick to the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;
import app.ui.listeners.ClickListenerAdapter;

public class HomeHeaderViewBindingImpl extends HomeHeaderViewBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression; the second constructor casts these
        // slots in the bindings array to the toolbar and image arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imgUmang, 5);
    }
    // listeners
    @NonNull
    public final android.view.View.OnClickListener openSideMenuListener;
    @NonNull
    public final android.view.View.OnClickListener serviceDirectoryListener;
    @NonNull
    public final android.view.View.OnClickListener notificationListener;

    // Internals
    public long mDirtyFlags = -1;

    public HomeHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds));
    }

    public HomeHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which executeBindings registers for the
        // notification field.
        super(bindingComponent, root, 1
                // views
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (CircleImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // views
        this.appBar.setTag(null);
        this.menuIcon.setTag(null);
        this.profileImage.setTag(null);
        this.notificationIcon.setTag(null);
        setRootTag(root);
        // listeners
        openSideMenuListener = new ClickListenerAdapter(this,3);
        // The integer given to each adapter is the sourceId that onItemClick switches on: 3 opens
        // the side menu, 1 the service directory and 2 the notification screen.
        serviceDirectoryListener = new ClickListenerAdapter(this,1);
        notificationListener = new ClickListenerAdapter(this,2);
        // Replaces the starting -1 with the full-rebind bit, so the first executeBindings attaches
        // the listeners and sets the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (15 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 by itself updates no view, because executeBindings tests only 0x4 and 0x5,
            // and it reads the notification value from the class rather than from this instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers for the notification
        // ObservableField; there is no other slot, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onNewNotificationChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onNewNotificationChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0x1;
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> homeViewModelIsNewNotification1 = null;
        Boolean homeViewModelIsNewNotificationGet = null;
        boolean androidxDatabindingObservableFieldBooleanUnboxHomeViewModelIsNewNotification = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // read HomeViewModel.isNewNotification
                homeViewModelIsNewNotification1 = HomeViewModel.isNewNotification;

                // Re-registering slot 0 on each read keeps the listener attached to the current
                // field object.
                updateRegistration(0, homeViewModelIsNewNotification1);


                // A null field or a null value both reach safeUnbox as null and become false.
                if (homeViewModelIsNewNotification1 != null) {
                    // read HomeViewModel.isNewNotification.get()
                    homeViewModelIsNewNotificationGet = homeViewModelIsNewNotification1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(HomeViewModel.isNewNotification.get())
                androidxDatabindingObservableFieldBooleanUnboxHomeViewModelIsNewNotification = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelIsNewNotificationGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The three adapters are final, so they are attached only on a full rebind.
            this.menuIcon.setOnClickListener(this.notificationListener);
            this.profileImage.setOnClickListener(this.openSideMenuListener);
            this.notificationIcon.setOnClickListener(this.serviceDirectoryListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            app.util.BindingAdapters.setNotificationIcon(this.menuIcon, androidxDatabindingObservableFieldBooleanUnboxHomeViewModelIsNewNotification);
        }
    }

    // Listeners
	@Override
	public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
		// Each branch copies viewModel into a local and does nothing when no view model has been
		// set.
		switch(sourceId) {
			case 2 : {
				HomeViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.openNotificationScreen();
				}
				break;
			}
			case 3 : {
				HomeViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.openSideMenuScreen();
				}
				break;
			}
			case 1 : {
				HomeViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.openServiceDirectory();
				}
				break;
			}
		}
	}
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): HomeViewModel.isNewNotification
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
