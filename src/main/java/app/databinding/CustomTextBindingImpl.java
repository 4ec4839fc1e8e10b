/*
 * Binds a row layout with an icon and two text views to a transaction item view model that exposes
 * three observable string fields. The fields image, deptResponse and sdltId are registered under
 * local ids 0, 1 and 2, and a change to each sets its own dirty bit, 0x1, 0x2 or 0x4. Setting a
 * new view model sets 0x8 and a full invalidation sets 0x10. executeBindings re-reads only the
 * fields whose masks match the snapshot, so an unrelated field change leaves the other views
 * untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the row layout for a transaction item; the superclass supplies the icon and titleText
 * views and the transactionViewModel field.
 */
@SuppressWarnings("unchecked")
public class CustomTextBindingImpl extends TransactionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView textView;

    public CustomTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, mapBindings finds every one of the four slots through the binding tags
        // set on the views in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CustomTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Allows three observable registrations, one each for image, deptResponse and sdltId under
        // ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.textView = (in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView) bindings[3];
        this.textView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x10, which appears in all three field masks, so the next pass
                // rebinds the icon and both texts.
                mDirtyFlags = 0x10L;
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
        // Accepts only variable id 14 and returns false for any other id.
        if (14 == variableId) {
            setTransactionViewModel((ui.service.thdb.adapter.THDbItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionViewModel(@Nullable ui.service.thdb.adapter.THDbItemViewModel TransactionViewModel) {
        this.transactionViewModel = TransactionViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model re-reads and
            // re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the image field and sets bit 0x1, id 1 is deptResponse and sets 0x2, and
        // id 2 is sdltId and sets 0x4. These ids must match the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeading((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubheading((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBody((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeading(androidx.databinding.ObservableField<java.lang.String> Heading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubheading(androidx.databinding.ObservableField<java.lang.String> Subheading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBody(androidx.databinding.ObservableField<java.lang.String> Body, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a field change during binding
            // sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String transactionViewModelDeptResponseGet = null;
        java.lang.String transactionViewModelImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> Card = null;
        java.lang.String transactionViewModelSdltIdGet = null;
        ui.service.thdb.adapter.THDbItemViewModel transactionViewModel = this.transactionViewModel;
        androidx.databinding.ObservableField<java.lang.String> Body = null;
        androidx.databinding.ObservableField<java.lang.String> Subheading = null;

        // Mask 0x1f is any of the five bits. When it is clear, none of the field values are read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the image bit 0x1 plus the view model bit 0x8 plus the full bit 0x10. For
            // example, a deptResponse change sets only 0x2, 0x2 & 0x19 is 0, and the image is
            // neither re-read nor reloaded.
            if ((dirtyFlags & 0x19L) != 0) {
                        // read transactionViewModel != null ? transactionViewModel.image : null
                        Card = ((transactionViewModel) != null) ? transactionViewModel.image : null;
                        updateRegistration(0, Card);


                        // read transactionViewModel.image.get()
                        if (Card != null) {
                        // The string stays null when the view model or its image field is null,
                        // and that null reaches loadImageUrl.
                        transactionViewModelImageGet = Card.get();
                        }
            }
            // 0x1a is the deptResponse bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                        // read transactionViewModel != null ? transactionViewModel.deptResponse : null
                        Body = ((transactionViewModel) != null) ? transactionViewModel.deptResponse : null;
                        updateRegistration(1, Body);


                        // read transactionViewModel.deptResponse.get()
                        if (Body != null) {
                        transactionViewModelDeptResponseGet = Body.get();
                        }
            }
            // 0x1c is the sdltId bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                        // read transactionViewModel != null ? transactionViewModel.sdltId : null
                        Subheading = ((transactionViewModel) != null) ? transactionViewModel.sdltId : null;
                        updateRegistration(2, Subheading);


                        // read transactionViewModel.sdltId.get()
                        if (Subheading != null) {
                        transactionViewModelSdltIdGet = Subheading.get();
                        }
            }
        }
        // Each view update reuses the mask of the field it shows, so it runs exactly when that
        // field was re-read above.
        if ((dirtyFlags & 0x19L) != 0) {
            app.util.BindingAdapters.loadImageUrl(this.icon, transactionViewModelImageGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // textView shows sdltId and, below, titleText shows deptResponse. A null value is
            // passed straight to setText.
            this.textView.setText(transactionViewModelSdltIdGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.titleText.setText(transactionViewModelDeptResponseGet);
        }
    }
    // dirty flags: 0x1 image, 0x2 deptResponse, 0x4 sdltId, 0x8 transactionViewModel, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
