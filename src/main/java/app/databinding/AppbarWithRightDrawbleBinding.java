/*
 * Abstract base that holds typed references to an app bar layout's views; a concrete subclass maps
 * the inflated tree and passes the views into this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppbarWithRightDrawbleBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatTextView titleText;

    public AppbarWithRightDrawbleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , AppCompatTextView titleText
            , AppCompatImageView title
            , AppCompatImageView backIcon
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        // The backButton field is filled from the backIcon parameter, so callers must pass the
        // back icon as the fourth view argument.
        this.backButton = backIcon;
    }
}
