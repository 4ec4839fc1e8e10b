/*
 * Abstract data-binding base for a screen with a logo image and a states list, holding a nullable
 * bindable AllStatesViewModel and the two views given to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesViewModel;

public abstract class AllStatesBinding extends ViewDataBinding {

    /**
     * No setter for this field is declared in this class, so it stays null until something assigns
     * it.
     */
    @Nullable
    @Bindable
    public AllStatesViewModel viewModel;
    @NonNull
    public final ImageView logoImage;
    /**
     * Final and set once, in the constructor.
     */
    @NonNull
    public final RecyclerView statesList;

    /**
     * titleText is accepted but not stored, so only logoImage and statesList can be reached
     * through this binding.
     */
    public AllStatesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView logoImage, RecyclerView statesList, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.statesList = statesList;
    }

}
