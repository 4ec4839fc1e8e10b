/*
 * Binds a bottom sheet that shows a title, a close icon and a RecyclerView of options taken from a
 * BottomSheetViewModel. The view model's title field and option list are observed as local fields
 * 0 and 1. Their change handlers, setViewModel and invalidateAll each set one bit in pendingFlags.
 * executeBindings takes and clears those bits under the lock, then refreshes only the views whose
 * mask the bits hit. The close icon's listener is a ClickListenerAdapter that has this binding as
 * its callback, and the callback method onItemClick asks the view model to close the sheet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.ui.listeners.ClickListenerAdapter;
import app.util.BindingAdapters;

public class BottomSheetFilterBindingImpl extends BottomSheetBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * No ids are mapped, so the root, title, close icon and list are all found by tag in slots 0
     * to 3.
     */
    @Nullable
    public static final SparseIntArray viewIds = null;
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView closeIcon;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener closeListener;

    // Instantiate using the supplied DataBindingComponent and the views mapped from the root.
    public BottomSheetFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of slots: the root, the title text, the close icon and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    public BottomSheetFilterBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 2 tells the base binding that two observable fields are tracked, which matches
        // registration slots 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.closeIcon = (AppCompatImageView) bindings[2];
        this.closeIcon.setTag(null);
        // recyclerView belongs to the base class, but its tag is cleared here just like the views
        // this class owns.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        closeListener = new ClickListenerAdapter(this, 1);
        // invalidate all variables
        invalidateAll();
    }

    /**
     * Called through onFieldChange for local field 0, which is the view model's title field. Only
     * fieldId 0 sets bit 0x1 and returns true; any other id returns false and leaves the flags
     * unchanged.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same pattern for local field 1, the option list: a change with fieldId 0 sets
     * bit 0x2.
     */
    public final boolean onItemsChanged(androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption> Items, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        pendingFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated therefore sets a fresh bit and triggers another pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> titleViewModelTitle = null;
        androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption> viewModelItems = null;
        // mViewModel is read once into a local, so every expression in this pass sees the same
        // view model even if setViewModel runs in the meantime.
        in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetViewModel viewModel = mViewModel;
        java.lang.String titleViewModelTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers title changed (0x1), view model replaced (0x4) and full invalidate
            // (0x8). For example, a list change leaves 0x2, and 0x2 & 0xd = 0, so the title is not
            // reread.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        titleViewModelTitle = viewModel.title;
                    }
                    // Moves the slot 0 listener to the current title field, or drops it when the
                    // view model or field is null. After this, an old view model's field no longer
                    // marks this binding dirty.
                    updateRegistration(0, titleViewModelTitle);


                    if (titleViewModelTitle != null) {
                        // read viewModel.title.get()
                        titleViewModelTitleGet = titleViewModelTitle.get();
                    }
            }
            // Mask 0xe covers list changed (0x2), view model replaced (0x4) and full invalidate
            // (0x8). A title-only change (0x1 & 0xe = 0) skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getObservableArrayList()
                        viewModelItems = viewModel.getObservableArrayList();
                    }
                    updateRegistration(1, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // If the view model or the field is missing, the title passed to setText is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleViewModelTitleGet);
        }
        // Only the full-invalidate bit 0x8 sets the listener, and that happens once after
        // construction. Later field or view model changes leave the listener in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeIcon.setOnClickListener(closeListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This also runs with a null list when no view model is set; what happens then is left
            // to BindingAdapters.setBottomSheetItems.
            BindingAdapters.setBottomSheetItems(this.recyclerView, viewModelItems);
        }
    }
    // Callback Functions
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetViewModel viewModel = mViewModel;



        // If no view model is set, the click does nothing. The position and view arguments are
        // ignored either way.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.closeSheet();
        }
    }
    // dirty flag
    public long pendingFlags = -1;

    /**
     * pendingFlags starts at -1, so the binding is pending from the moment it is created. The
     * constructor's invalidateAll then replaces that value with 0x8.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {

            // Id 15 is the only variable this binding accepts. The cast throws if the object is
            // not a BottomSheetViewModel.
            case 15 : {
                setViewModel((in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetViewModel) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both masks 0xd and 0xe, so the next pass rereads the title and
            // the list from the new view model.
            pendingFlags |= 0x4L;
        }
        // Notifies listeners of property 15 before scheduling the rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned instead of ORed, because bit 0x8 alone already selects every
            // update in executeBindings.
            pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change from registration slot 0 goes to the title handler and one from slot 1 goes to
        // the list handler. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onItemsChanged((androidx.databinding.ObservableList<in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption>) object, fieldId);
        }
        return false;
    }
}
