/*
 * Connects three views of the profile screen to a ProfileScreenViewModel through
 * ClickListenerAdapter instances with ids 1 to 3, which route back into onItemClick and on to the
 * matching view model method. The listeners are attached in the pass that follows invalidateAll.
 * Each click reads the current view model when it fires, so swapping the model needs no rebind of
 * the views. Nothing in the layout is observed, so dirty bits come only from invalidateAll and
 * setProfileScreenViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public class ProfileScreenBindingImpl extends ProfileScreenBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * There are no included layouts; of the 15 slots, ids fill slots 4 to 14 and tagged views fill
     * slots 0 to 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cetionbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.img_logo, 6);
        sViewsWithIds.put(R.id.header_txt, 7);
        sViewsWithIds.put(R.id.frmLay, 8);
        sViewsWithIds.put(R.id.imgUser, 9);
        sViewsWithIds.put(R.id.txvUserName, 10);
        sViewsWithIds.put(R.id.txvUserNumber, 11);
        sViewsWithIds.put(R.id.txvUserEmail, 12);
        sViewsWithIds.put(R.id.tabs, 13);
        sViewsWithIds.put(R.id.vp_profile_screen, 14);
    }

    /**
     * Created in the constructor. The listener with id 1 goes on imageBack, id 2 on textName and
     * id 3 on textEmail.
     */
    public final android.view.View.OnClickListener imageListener;
    public final android.view.View.OnClickListener editListener;
    public final LinearLayoutCompat rootLayout;
    public final android.view.View.OnClickListener saveListener;
    /**
     * Starts with all bits set and is replaced in the constructor. Bit 1 means a new view model
     * and bit 2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ProfileScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ProfileScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[4],
                (FrameLayout) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[6],
                (CircleImageView) bindings[9],
                (TabLayout) bindings[13],
                (Toolbar) bindings[5],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[3],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (ViewPager) bindings[14]);
        this.imageBack.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.textName.setTag(null);
        this.textEmail.setTag(null);
        setRootTag(root);
        // listeners
        this.editListener = new ClickListenerAdapter(this, 2);
        this.saveListener = new ClickListenerAdapter(this, 3);
        this.imageListener = new ClickListenerAdapter(this, 1);
        // Comes after the listeners are built, so the pass it schedules attaches real objects
        // rather than nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, the one executeBindings tests.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setProfileScreenViewModel((ProfileScreenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 1, which executeBindings never tests, so the pass it requests changes no view. The
     * new model still takes effect because onItemClick reads the field at click time.
     */
    @Override
    public void setProfileScreenViewModel(ProfileScreenViewModel profileScreenViewModel) {
        this.profileScreenViewModel = profileScreenViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind reattaches the listeners; a view model change alone leaves them as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageBack.setOnClickListener(imageListener);
            this.textName.setOnClickListener(editListener);
            this.textEmail.setOnClickListener(saveListener);
        }
    }

    /**
     * Each case reads the field once into a local before the null check; with no view model set,
     * the click does nothing.
     */
    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 2: {
                ProfileScreenViewModel viewModel = this.profileScreenViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onEditClick();
                }
                break;
            }
            case 3: {
                ProfileScreenViewModel viewModel = this.profileScreenViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onSaveClick();
                }
                break;
            }
            case 1: {
                ProfileScreenViewModel viewModel = this.profileScreenViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onBtnEditImage();
                }
                break;
            }
        }

    }
}
