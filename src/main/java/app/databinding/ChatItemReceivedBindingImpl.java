/*
 * Binds one received chat row: two text views show the view model's message and time strings, and
 * listeners on both observable fields keep them current. Setting the view model, a field change or
 * invalidateAll ORs a bit into dirtyFlags (see the flag mapping at the end) and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, and rewrites only the
 * text views whose bits are set. Observable slot 0 tracks the message field and slot 1 tracks the
 * time field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatItemViewModel;

public class ChatItemReceivedBindingImpl extends ChatItemReceivedBinding {

    /**
     * No included layouts and no id-mapped views, so mapBindings fills its array only from views
     * carrying binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;

    /**
     * mapBindings allocates a three-slot array: index 0 is the root layout, 1 the message text and
     * 2 the time text. The second constructor casts them in that order.
     */
    public ChatItemReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ChatItemReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots this binding tracks. It matches the
        // updateRegistration ids 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the binding marker the layout put on the view, now that the
        // view has been located.
        this.rootLayout.setTag(null);
        this.messageText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.messageText.setTag(null);
        this.timeText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so both texts are written once even if no view model is
        // ever supplied.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 instead of ORing it in. Every mask in executeBindings includes
     * 0x8, so the next pass rereads both fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work to do. The read holds the same lock as
     * every writer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 15 is handled. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setChatItemViewModel((ChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x4, which both masks 0xd and 0xe contain, so the message and time branches both
     * rerun. It then notifies observers of property 15 and asks for a rebind.
     */
    @Override
    public void setChatItemViewModel(@Nullable ChatItemViewModel ChatItemViewModel) {
        this.mChatItemViewModel = ChatItemViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }


    /**
     * Routes change callbacks by observable slot as registered in executeBindings: 0 is the
     * message field and 1 the time field. Unknown slots return false and schedule nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a set() with field id 0. Only that id marks 0x1 and returns true,
     * which makes the base class schedule a rebind. Other ids are ignored.
     */
    public final boolean onChangeMessage(androidx.databinding.ObservableField<java.lang.String> ChatItemViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeMessage, but marks 0x2, which only the time branch (mask 0xe) tests.
     */
    public final boolean onChangeTime(androidx.databinding.ObservableField<java.lang.String> ChatItemViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being written sets fresh bits. That change then gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // chatItemViewModel.time.get()
        java.lang.String chatItemViewModelTimeGet = null;
        // chatItemViewModel
        ChatItemViewModel chatItemViewModel = mChatItemViewModel;
        // chatItemViewModel.message.get()
        java.lang.String chatItemViewModelMessageGet = null;
        // chatItemViewModel.message
        androidx.databinding.ObservableField<java.lang.String> chatItemViewModelMessage = null;
        // chatItemViewModel.time
        androidx.databinding.ObservableField<java.lang.String> chatItemViewModelTime = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a message change, a view model change or a full invalidation. Example: if
            // only the time field changed, the flags are 0x2, and 0x2 & 0xd == 0, so the message
            // text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (chatItemViewModel != null) {
                        // read chatItemViewModel.message
                        chatItemViewModelMessage = chatItemViewModel.message;
                    }
                    // Re-registering on every pass moves the listener to whatever field the
                    // current model holds. A null model passes null, which drops the old listener.
                    updateRegistration(0, chatItemViewModelMessage);


                    if (chatItemViewModelMessage != null) {
                        // read chatItemViewModel.message.get()
                        chatItemViewModelMessageGet = chatItemViewModelMessage.get();
                    }
            }
            // 0xe covers a time change, a view model change or a full invalidation. A message-only
            // change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (chatItemViewModel != null) {
                        // read chatItemViewModel.time
                        chatItemViewModelTime = chatItemViewModel.time;
                    }
                    updateRegistration(1, chatItemViewModelTime);


                    if (chatItemViewModelTime != null) {
                        // read chatItemViewModel.time.get()
                        chatItemViewModelTimeGet = chatItemViewModelTime.get();
                    }
            }
        }
        // If the model or field is null, the string stays null, and that null is still passed to
        // setText.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, chatItemViewModelMessageGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, chatItemViewModelTimeGet);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatItemViewModel.message
        flag 1 (0x2L): chatItemViewModel.time
        flag 2 (0x4L): chatItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
