/*
 * Assigns the label and spinner fields of a CustomSpinnerView from ids in the source view. A
 * missing id or wrong view type throws, and unbind leaves both fields assigned.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.gov.norbelix.negd.g2c.international.R;

public class CustomSpinnerView_ViewBinding implements Unbinder {
    public CustomSpinnerView_ViewBinding(CustomSpinnerView target, View source) {
        target.spinnerLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'spinnerLabel'", AppCompatTextView.class);
        target.appCompatSpinner = Utils.findRequiredViewAsType(source, R.id.sp_dl_field, "field 'appCompatSpinner'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
    }
}
