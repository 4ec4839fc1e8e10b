/*
 * Abstract binding for a screen that wraps an included app bar binding above a frame for custom
 * views and a linear content layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarContainerBinding extends ViewDataBinding {

    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final FrameLayout customViewContainer;
    @NonNull
    public final LinearLayout contentLayout;

    public AppBarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.databinding.AppBarBinding appbar, FrameLayout customViewContainer, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appbar;
        // Registering the included app bar as a contained binding ties it to this binding, so the
        // app bar's rebind requests are routed through this container.
        setContainedBinding(this.appBar);
        this.customViewContainer = customViewContainer;
        this.contentLayout = contentLayout;
    }

}
