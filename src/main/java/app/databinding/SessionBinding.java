/*
 * Declares the abstract binding for the session screen, holding an included app-bar binding, a
 * close button and the session RecyclerView. The constructor registers the header as a child
 * binding; a subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SessionBinding extends ViewDataBinding {

    public final AppBarBinding headerBinding;

    public final androidx.appcompat.widget.AppCompatButton closeButton;

    public final androidx.recyclerview.widget.RecyclerView sessionList;

    public SessionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding headerBinding
        , androidx.appcompat.widget.AppCompatButton closeButton
        , androidx.recyclerview.widget.RecyclerView sessionList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // The header has to be registered as a contained binding so that ViewDataBinding manages
        // it together with this parent binding.
        setContainedBinding(this.headerBinding);
        this.closeButton = closeButton;
        this.sessionList = sessionList;
    }
    public abstract void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.session_screen.SessionActivityViewModel viewModel);

}
