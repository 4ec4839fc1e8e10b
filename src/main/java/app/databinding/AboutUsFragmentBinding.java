/*
 * Binds the about-us screen: it maps the inflated views into an 8-slot array, attaches click
 * adapters to three text views, and forwards their clicks to an AboutUsViewModel. mDirtyFlags
 * records what must be redone, with bit 0x1 for a toolbar change, 0x2 for a new view model and 0x4
 * for a full refresh. executeBindings reads and clears these flags under the object's lock,
 * installs the listeners only on a full refresh, and then runs the included toolbar's bindings. A
 * click goes through ClickListenerAdapter to onItemClick, which calls the view model only if one
 * has been set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.about_us.AboutUsViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public class AboutUsFragmentBinding extends AboutUsBinding implements ClickListenerAdapter.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots. The include under slot 1 places the appbar_torvolin_view binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"appbar_torvolin_view"},
            new int[] {5},
            new int[] {R.layout.appbar_torvolin_view});
        sViewsWithIds = new SparseIntArray();
        // The two views matched by id are put in slots 6 and 7, and the constructor passes them to
        // the superclass as text views.
        sViewsWithIds.put(R.id.versionNameTxt, 6);
        sViewsWithIds.put(R.id.buildTxt, 7);
    }

    /**
     * Starting at -1L sets every bit, so the binding counts as dirty until the constructor's
     * invalidateAll sets the value to 0x4.
     */
    public long mDirtyFlags = -1L;

    public final ScrollView scrollView;
    public final LinearLayoutCompat contentLayout;

    public final View.OnClickListener privacyClickListener;
    public final View.OnClickListener cancellationClickListener;
    public final View.OnClickListener termsClickListener;

    public AboutUsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an 8-element array using the include and id
        // tables above; the other constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AboutUsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the local field that watches the toolbar binding (local field 0); slot
        // 5 holds that binding, and slots 7, 3, 4, 2 and 6 hold the text views, in the order the
        // superclass expects.
        super(bindingComponent, root, 1, (AppBarBinding) bindings[5], (CustomTextView) bindings[7], (CustomTextView) bindings[3], (CustomTextView) bindings[4], (CustomTextView) bindings[2], (CustomTextView) bindings[6]);
        this.scrollView = (ScrollView) bindings[0];
        // Each mapped view's tag is reset to null, and setRootTag then links the root view to this
        // binding.
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // The listeners have to exist before invalidateAll runs, because the first executeBindings
        // pass (flag 0x4) installs them on the text views.
        privacyClickListener = new ClickListenerAdapter(this, 2);
        cancellationClickListener = new ClickListenerAdapter(this, 3);
        termsClickListener = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the single bit 0x4 rather than OR-ing it in, so earlier partial
                // flags are replaced by one full refresh; the included toolbar is invalidated as
                // well so both views rebind together.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if this binding's own flags are nonzero or the included
        // toolbar still has pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Only variable id 15 is accepted, and any other id returns false. A value passed with
          // id 15 that is not an AboutUsViewModel throws ClassCastException at the cast.
          if (15 == variableId) {
            setViewModel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AboutUsViewModel ViewModel) {
        // The view model is read only when a click arrives, so setting it changes no view; bit 0x2
        // is set and a rebind is still scheduled.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner, so it observes under the
        // same lifecycle as this one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which asks for a rebind; other field ids
        // are ignored.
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets new flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full refresh (the first bind or a later invalidateAll); a
        // new view model (0x2) does not set them again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.emailText.setOnClickListener(privacyClickListener);
            this.phoneText.setOnClickListener(cancellationClickListener);
            this.addressText.setOnClickListener(termsClickListener);
        }
        // The toolbar's pending bindings run on every pass, whichever flags were set here.
        executeBindingsOn(toolbar);
    }

    // Dispatches clicks by listener id: 1 terms, 2 privacy, 3 cancellation
    @Override
    public final void onItemClick(int sourceId , View view) {
        boolean hasViewModel = false;
        // The field is read once into a local, so the null check and the call use the same
        // reference; with no view model set, the click is dropped.
        AboutUsViewModel viewModel = this.viewModel;

        switch(sourceId) {
            case 2: {
                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {
                    viewModel.onPrivacyClicked();
                }
                break;
            }
            case 3: {
                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {
                    viewModel.onCancellationClicked();
                }
                break;
            }
            case 1: {
                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {
                    viewModel.onTermsClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
