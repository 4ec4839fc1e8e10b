/*
 * Binds one category card. An image and a title text both take the string held in the view model's
 * categoryId observable, which is passed to one BindingAdapters method for the image view and
 * another for the title. Observable slot 0 tracks that field. A change to it marks bit 0x1,
 * setViewModel marks 0x4 and invalidateAll sets 0x8. executeBindings acts when any of those bits
 * is present (mask 0xd).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.dbt.model.CategoryViewModel;
import app.util.BindingAdapters;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.international.R;

public class DbtItemBindingImpl extends DbtItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only R.id.main is located by id, into slot 3. Slots 0 to 2 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 3);
    }
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * mapBindings fills a four-slot array: 0 the card, 1 the image, 2 the title, 3 the main
     * layout.
     */
    public DbtItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DbtItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable slot, slot 0, which is used for the categoryId field.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x8, which mask 0xd includes, so the next pass reloads both the image and the name.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Id 3 goes to setCategory and id 15 to setViewModel. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setCategory((CategoryData) variable);
        }
        else if (15 == variableId) {
            setViewModel((CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable CategoryData Category) {
    }
    /**
     * Marks 0x4, so the next pass rereads categoryId from the new model and moves the slot 0
     * listener to it.
     */
    @Override
    public void setViewModel(@Nullable CategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id ObservableField uses when its value is set, marks 0x1 and asks for a
     * rebind. Other ids return false.
     */
    public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryViewModel viewModel = mViewModel;
        String viewModelTitle = null;
        // Example: setting categoryId to a new value gives flags 0x1, and 0x1 & 0xd != 0, so the
        // field is reread and both views are updated. A null model leaves viewModelTitle null and
        // unregisters slot 0.
        if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> title = null;
                if (viewModel != null) {
                    title = viewModel.categoryId;
                }
                updateRegistration(0, title);
                if (title != null) {
                    viewModelTitle = title.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same string, possibly null, goes to both adapters, so the image and the name
            // always come from one value.
            BindingAdapters.loadDbtCategoryImage(this.imageView, viewModelTitle);
            BindingAdapters.setDbtCategoryName(this.titleText, viewModelTitle);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
