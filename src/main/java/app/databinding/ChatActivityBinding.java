/*
 * Binds the chat screen layout to typed view fields inherited from ActivityChatBinding. The static
 * id table tells mapBindings which array slot each view goes into, and the constructor casts those
 * slots into the parent's fields. No expressions or observables are bound. The dirty flags only
 * track whether a pass is pending, executeBindings just clears them, and setViewModel ignores its
 * argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatActivityViewModel;

public class ChatActivityBinding extends ActivityChatBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cetionbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img_logo, 3);
        sViewsWithIds.put(R.id.header_txt, 4);
        sViewsWithIds.put(R.id.txt_typing, 5);
        sViewsWithIds.put(R.id.btnEndChat, 6);
        sViewsWithIds.put(R.id.btnPrevData, 7);
        sViewsWithIds.put(R.id.chatHistoryLoader, 8);
        sViewsWithIds.put(R.id.rvChat, 9);
        sViewsWithIds.put(R.id.layout_chatbox, 10);
        sViewsWithIds.put(R.id.edittext_chatbox, 11);
        sViewsWithIds.put(R.id.ivAttach, 12);
        sViewsWithIds.put(R.id.button_chatbox_send, 13);
    }

    public ChatActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers indices 0 to 13. sViewsWithIds keys slots 1 to 13 by id, so index 0
        // is the only slot not looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ChatActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Each slot is cast to the type the parent
        // constructor expects, so a view whose type does not match its slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatButton) bindings[13]
            , (AppBarLayout) bindings[1]
            , (ProgressBar) bindings[8]
            , (AppCompatEditText) bindings[11]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[12]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[0]
            , (RecyclerView) bindings[9]
            , (Toolbar) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        this.inputLayout.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only marks a pass as pending; no code tests that bit.
                mDirtyFlags = 0x2L;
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
        // Only id 15 is accepted. For any other id nothing changes, and false tells the caller the
        // variable does not belong to this layout.
        if (15 == variableId) {
            setViewModel((ChatActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatActivityViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
