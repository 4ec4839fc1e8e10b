/*
 * Abstract binding for the Siegmann epub screen. It pairs an included app bar binding with a
 * content layout and the root layout, and leaves setViewModel for a generated subclass to
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.epub.SiegmannEpubViewModel;

public abstract class SiegmannEpubBinding extends ViewDataBinding {

    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final LinearLayout rootLayout;

    public SiegmannEpubBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarBinding appbar, LinearLayoutCompat contentLayout, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appbar;
        // Registered as a contained binding so that rebind requests from the app bar go through
        // this parent.
        setContainedBinding(this.appBar);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable SiegmannEpubViewModel ViewModel);
}
