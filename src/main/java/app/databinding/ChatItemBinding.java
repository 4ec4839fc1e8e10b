/*
 * Binds one chat row to a ChatItemViewModel: the message text, the time text, and whether the row
 * shows an image frame or a text bubble. Setting the view model, or a change in any of its three
 * observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock, re-registers listeners on the fields, and pushes only the
 * values whose bits are set. Bits 1, 2 and 4 track the message, time and image fields, bit 8 the
 * view model and bit 16 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.BindingAdapters;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatItemViewModel;

public class ChatItemBinding extends ChatSentItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView timeText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16 before
     * any bind runs; every access is synchronized on this instance.
     */
    public long mDirtyFlags = -1L;

    public ChatItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 5 slots, and the casts in the next constructor
        // depend on the order of slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves the listener slots 0, 1 and 2 used by updateRegistration;
        // bindings[2] and bindings[3] become the parent's frame and avatar views.
        super(bindingComponent, root, 3, (FrameLayout) bindings[2], (AppCompatImageView) bindings[3]);
        this.frameLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (AppCompatTextView) bindings[1];
        this.messageText.setTag(null);
        this.timeText = (AppCompatTextView) bindings[4];
        this.timeText.setTag(null);
        this.setRootTag(root);
        // Sets bit 16 and schedules the first bind, so the views are filled even if no view model
        // is ever set: with a null model both texts become null, the image frame is gone and the
        // message text is visible.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 15 is accepted; returning false for any other id tells the caller the
        // variable does not belong to this layout.
        if (15 == variableId) {
            this.setViewModel((ChatItemViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatItemViewModel viewModel) {
        // Bit 8 is in every mask in executeBindings (25, 26, 28), so a new view model re-reads all
        // three fields and moves their listeners off the old one.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(15);
        // requestRebind schedules executeBindings instead of running it inside this call, so the
        // views change later.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and resetting it in one locked step means a change flagged after
            // this point triggers a fresh pass instead of being erased.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChatItemViewModel viewModel = this.viewModel;
        int isImageGone = 0;
        String messageViewModelMessage = null;
        int notIsImageGone = 0;
        Boolean isImageViewModelIsImage = null;
        String viewModelTime = null;
        // 31 covers bits 1, 2, 4, 8 and 16; when none is set there is nothing to read.
        if ((dirtyFlags & 31L) != 0L) {
            // 25 = 16 + 8 + 1: the message is re-read when it changed, when the view model
            // changed, or when everything was invalidated.
            if ((dirtyFlags & 25L) != 0L) {
                ObservableField<String> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.message;
                }

                // Slot 0 now listens to the current message field; passing null drops the old
                // listener when the view model is null.
                this.updateRegistration(0, viewModelMessage);
                if (viewModelMessage != null) {
                    messageViewModelMessage = viewModelMessage.get();
                }
            }

            // 26 = 16 + 8 + 2 selects the time field, which is registered in slot 1.
            if ((dirtyFlags & 26L) != 0L) {
                ObservableField<String> viewModelTime1 = null;
                if (viewModel != null) {
                    viewModelTime1 = viewModel.time;
                }

                this.updateRegistration(1, viewModelTime1);
                if (viewModelTime1 != null) {
                    viewModelTime = viewModelTime1.get();
                }
            }

            ObservableField<Boolean> viewModelIsImage = null;
            // 28 = 16 + 8 + 4 selects the image flag, which is registered in slot 2.
            if ((dirtyFlags & 28L) != 0L) {
                if (viewModel != null) {
                    viewModelIsImage = viewModel.isImage;
                }

                this.updateRegistration(2, viewModelIsImage);
                if (viewModelIsImage != null) {
                    isImageViewModelIsImage = viewModelIsImage.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // flag is treated as a text message.
                boolean isImage = ViewDataBinding.safeUnbox(isImageViewModelIsImage);
                if ((dirtyFlags & 28L) != 0L) {
                    if (isImage) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                    }
                }

                // Image messages show the image frame, text messages show the text
                notIsImageGone = isImage ? 8 : 0;
                isImageGone = isImage ? 0 : 8;
            }
        }

        // 8 and 0 are View.GONE and View.VISIBLE; for example, isImage true gives the frame 0 and
        // the message text 8.
        if ((dirtyFlags & 28L) != 0L) {
            this.frameLayout.setVisibility(isImageGone);
            this.messageText.setVisibility(notIsImageGone);
        }

        if ((dirtyFlags & 25L) != 0L) {
            // The same message string goes both to BindingAdapters.loadChatImage for the avatar
            // and to the message text.
            BindingAdapters.loadChatImage(this.avatarImage, messageViewModelMessage);
            TextViewBindingAdapter.setText(this.messageText, messageViewModelMessage);
        }

        if ((dirtyFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, viewModelTime);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone already selects every branch in
            // executeBindings.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after any setter, field change or invalidateAll until the next
            // executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0 message, 1 time, 2 image);
        // returning true asks the library to rebind.
        switch (localFieldId) {
            case 0:
                return this.onMessageChanged((ObservableField) object, fieldId);
            case 1:
                return this.onTimeChanged((ObservableField) object, fieldId);
            case 2:
                return this.onImageChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onImageChanged(ObservableField<Boolean> object, int fieldId) {
        // Only field id 0, which ObservableField.set reports, sets bit 4; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onMessageChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onTimeChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }
}
