/*
 * Keeps four views, handed in by a concrete binding's constructor, as final public fields that
 * callers read directly instead of looking views up.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds view references only and declares no bindable variables.
 */
public abstract class ProgressActionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final AppCompatTextView messageText;

    /**
     * primaryButton and secondaryButton share a type. Swapping them compiles and exchanges the
     * buttons.
     */
    public ProgressActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton primaryButton
        , ProgressBar progressBar
        , AppCompatButton secondaryButton
        , AppCompatTextView messageText
    ) {
        // The local field count comes from the subclass and goes straight to the base class; Java
        // requires this call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so it is set only here and cannot later point at a different view.
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
    }
}
