/*
 * Keeps a dialog's views in step with a CustomDialogViewModel through one shared bit mask,
 * dirtyFlags, guarded by synchronized(this). setViewModel and the four field callbacks only set
 * bits and ask for a rebind. executeBindings then reads just the fields whose bits are set,
 * registers each in its own observable slot (0 to 3) so later changes come back through
 * onFieldChange, and writes the results to the views. Button clicks go through two
 * ClickListenerAdapter instances into onItemClick, which reads the view model at click time. The
 * constructor must end with invalidateAll, because only the full-rebind bit attaches the
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listeners.ClickListenerAdapter;
import in.gov.norbelix.negd.g2c.ui.base.dialog.CustomDialogViewModel;

/**
 * Binds a two-button dialog: title, message and button labels follow the view model's observable
 * fields. The negative button and its spacer collapse when there is no negative label.
 */
public class DialogCustomBinding extends CustomDialogBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * Built once in the constructor and attached in executeBindings only on a full rebind, so a
     * new view model needs no new listener.
     */
    public final View.OnClickListener negativeClickListener;

    public final View.OnClickListener positiveClickListener;

    /**
     * Both stay null, so mapBindings gets no included layouts and no view id lookups for this
     * layout.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;

    /**
     * Bit map: 1 yesButtonText, 2 noButtonText, 4 contentText, 8 title, 16 viewModel, 32 full
     * rebind. The constructor's invalidateAll replaces the -1 start value.
     */
    public long dirtyFlags = -1;

    public final LinearLayoutCompat rootLayout;

    public final AppCompatTextView titleView;

    public final View dividerView;

    public final AppCompatTextView messageView;

    public final LinearLayoutCompat buttonBar;

    public final AppCompatButton positiveButton;

    /**
     * Visible only together with the negative button, as the gap between the two buttons.
     */
    public final Space spacer;

    public final AppCompatButton negativeButton;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * mapBindings fills an 8-slot array that the other constructor reads by fixed index, from
     * bindings[0] for the root layout to bindings[7] for the negative button.
     */
    public DialogCustomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    public DialogCustomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, and it must cover slots 0 to 3 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 4);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        titleView = (AppCompatTextView) bindings[1];
        titleView.setTag(null);
        dividerView = (View) bindings[2];
        dividerView.setTag(null);
        messageView = (AppCompatTextView) bindings[3];
        messageView.setTag(null);
        buttonBar = (LinearLayoutCompat) bindings[4];
        buttonBar.setTag(null);
        positiveButton = (AppCompatButton) bindings[5];
        positiveButton.setTag(null);
        spacer = (Space) bindings[6];
        spacer.setTag(null);
        negativeButton = (AppCompatButton) bindings[7];
        negativeButton.setTag(null);
        // Links the root view to this binding once every child has been cast and stored.
        setRootTag(root);
        // Id 2 reaches cancelClick and id 1 reaches okClick in onItemClick. The ids, not the order
        // of creation, decide which action runs.
        negativeClickListener = new ClickListenerAdapter(this, 2);
        positiveClickListener = new ClickListenerAdapter(this, 1);
        // Sets bit 32 so the first pass attaches both listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void setViewModel(CustomDialogViewModel viewModel) {
        // Only bit 16 is set, but every field branch in executeBindings includes 16 in its mask,
        // so all four fields are read from the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 16;
        }

        // 15 is the same variable id that setVariable routes here.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A change flagged during binding then survives to
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Each default is written to a view only under the same mask that computed it, so no
        // default reaches a view on its own. Note that 0 equals View.VISIBLE.
        String titleTextTitleGet = null;
        String contentTextContentGet = null;
        int buttonBarWeightSum = 0;
        CustomDialogViewModel viewModel = this.mViewModel;
        String noButtonTextNoButtonGet = null;
        String yesButtonTextYesButtonGet = null;
        int titleViewVisibility = 0;
        int spacerVisibility = 0;
        int negativeButtonVisibility = 0;

        // 63 = 32|16|8|4|2|1: any field bit, a new view model or a full rebind.
        if ((dirtyFlags & 63) != 0) {

            // 49 = 32|16|1. Only the positive label depends on this field.
            if ((dirtyFlags & 49) != 0) {
                ObservableField<String> viewModelYesButtonText = null;

                if (viewModel != null) {
                    // read viewModel.yesButtonText
                    viewModelYesButtonText = viewModel.yesButtonText;
                }

                // Slot 0 comes back as onFieldChange(0, ...), which goes to onPositiveTextChanged
                // and sets bit 1.
                updateRegistration(0, viewModelYesButtonText);
                if (viewModelYesButtonText != null) {
                    yesButtonTextYesButtonGet = viewModelYesButtonText.get();
                }
            }

            // 50 = 32|16|2. The whole button bar layout depends on this one field.
            if ((dirtyFlags & 50) != 0) {
                ObservableField<String> viewModelNoButtonText = null;

                if (viewModel != null) {
                    // read viewModel.noButtonText
                    viewModelNoButtonText = viewModel.noButtonText;
                }

                // Slot 1 maps to onNegativeTextChanged and bit 2, so a label change redoes the
                // whole button bar.
                updateRegistration(1, viewModelNoButtonText);
                if (viewModelNoButtonText != null) {
                    noButtonTextNoButtonGet = viewModelNoButtonText.get();
                }
                // A null label and a zero-length label both count as no negative button.
                boolean hasNoButtonText = (noButtonTextNoButtonGet != null ? (noButtonTextNoButtonGet).length() : 0) > 0;

                if ((dirtyFlags & 50) != 0) {
                    if (hasNoButtonText) {
                        dirtyFlags = dirtyFlags | 128 | 512;
                    } else {
                        dirtyFlags = dirtyFlags | 64 | 256;
                    }
                }

                // The weight sum matches the visible button count. For example, noButtonText "No"
                // gives 2 with the negative button and spacer VISIBLE; null or "" gives 1 with
                // both GONE.
                buttonBarWeightSum = hasNoButtonText ? 2 : 1;
                // The negative button, the spacer and the weight sum all come from the same check,
                // so they cannot disagree.
                negativeButtonVisibility = hasNoButtonText ? View.VISIBLE : View.GONE;
                spacerVisibility = hasNoButtonText ? View.VISIBLE : View.GONE;
            }

            // 52 = 32|16|4.
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> viewModelContentText = null;

                if (viewModel != null) {
                    // read viewModel.contentText
                    viewModelContentText = viewModel.contentText;
                }

                // Slot 2 maps to onContentChanged and bit 4.
                updateRegistration(2, viewModelContentText);
                if (viewModelContentText != null) {
                    contentTextContentGet = viewModelContentText.get();
                }
            }

            // 56 = 32|16|8.
            if ((dirtyFlags & 56) != 0) {
                ObservableField<String> viewModelTitle = null;

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }

                // Slot 3 maps to onTitleChanged and bit 8.
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    titleTextTitleGet = viewModelTitle.get();
                }
                // A null or zero-length title hides the title view and the divider together.
                boolean hasTitle = (titleTextTitleGet != null ? (titleTextTitleGet).length() : 0) > 0;

                if ((dirtyFlags & 56) != 0) {
                    if (hasTitle) {
                        dirtyFlags = dirtyFlags | 2048;
                    } else {
                        dirtyFlags = dirtyFlags | 1024;
                    }
                }

                // For example, title "Notice" gives VISIBLE, while null or "" gives GONE for the
                // title and the divider.
                titleViewVisibility = hasTitle ? View.VISIBLE : View.GONE;
            }
        }

        // Listeners are attached only on a full rebind; setViewModel sets bit 16, not 32.
        if ((dirtyFlags & 32) != 0) {

            this.positiveButton.setOnClickListener(this.positiveClickListener);
            this.negativeButton.setOnClickListener(this.negativeClickListener);
        }
        if ((dirtyFlags & 56) != 0) {

            // The text is set even when the view is about to be hidden, so an empty title also
            // clears any old text.
            TextViewBindingAdapter.setText(this.titleView, titleTextTitleGet);
            this.titleView.setVisibility(titleViewVisibility);
            // The divider shares the title's visibility, so no divider shows above the message
            // when there is no title.
            this.dividerView.setVisibility(titleViewVisibility);
        }
        if ((dirtyFlags & 52) != 0) {

            TextViewBindingAdapter.setText(this.messageView, contentTextContentGet);
        }
        // Bit 2 alone, such as noButtonText changing from "No" to "", reaches this block and hides
        // the negative button and spacer while the weight sum drops to 1.
        if ((dirtyFlags & 50) != 0) {

            // The int weight sum widens to float, so 1 lets the lone positive button take the
            // whole bar.
            this.buttonBar.setWeightSum(buttonBarWeightSum);
            this.negativeButton.setVisibility(negativeButtonVisibility);
            TextViewBindingAdapter.setText(this.negativeButton, noButtonTextNoButtonGet);
            this.spacer.setVisibility(spacerVisibility);
        }
        // A positive label change touches only this button and leaves the bar layout as it is.
        if ((dirtyFlags & 49) != 0) {

            TextViewBindingAdapter.setText(this.positiveButton, yesButtonTextYesButtonGet);
        }
    }

    /**
     * True from construction until the first executeBindings, since the constructor leaves bit 32
     * set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns instead of OR-ing, which drops any pending field bits. That is harmless because bit
     * 32 is in every mask and makes the next pass read all fields.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Any slot other than 0 to 3
        // returns false.
        switch (localFieldId) {
            case 0:
                return onPositiveTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onNegativeTextChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onContentChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onPositiveTextChanged(ObservableField<String> ObservableField, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the label dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 sets bit 2, which redoes the label, the weight sum and both visibilities in the
     * next pass.
     */
    public final boolean onNegativeTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onContentChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 updates the title text, the title's visibility and the divider together.
     */
    public final boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15, the view model, is accepted. Any other id changes nothing and returns false,
        // so the caller knows it was not handled.
        if (15 == variableId) {
            setViewModel((CustomDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int contentItemsIndex, View contentItemsClickCallbackLambda0) {
        boolean viewModelJavaLangObjectNull = false;
        // Read at click time, so a click always goes to the current view model. With none set,
        // both buttons do nothing.
        CustomDialogViewModel viewModel = this.mViewModel;

        switch (contentItemsIndex) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 1 comes from positiveClickListener, which is attached to positiveButton.
                    viewModel.okClick();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 2 comes from negativeClickListener. This branch can still run while the
                    // negative button is GONE only if some other code triggers the listener.
                    viewModel.cancelClick();
                }
                break;
            }
        }
    }
}
