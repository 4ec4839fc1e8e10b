/*
 * Abstract data-binding holder for an app bar layout. A generated subclass supplies the bar
 * container, its title text, back image and toolbar, and this class keeps them as final view
 * references so screens that include the bar can reach those views directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base class for App bar layouts
 */
public abstract class AppBarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The view arguments are stored exactly as given, and the one passed as backImage becomes the
     * backButton field.
     */
    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, AppCompatTextView titleText, AppCompatImageView backImage,
                         Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.backButton = backImage;
        this.toolbar = toolbar;
    }
}
