/*
 * Abstract binding for the Eula screen layout, holding the title and description text views and
 * the accept button, plus a nullable bindable view model for generated subclasses to set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

/**
 * Base class for Eula screen layout binding
 */
public abstract class EulaBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    public EulaViewModel viewModel;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView descriptionText;
    @NonNull
    public final CustomButtonView acceptButton;

    public EulaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomTextView titleText, CustomTextView descriptionText, CustomButtonView acceptButton) {

        // The three views are kept exactly as passed, and nothing here reads or assigns viewModel.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.acceptButton = acceptButton;
    }


}
