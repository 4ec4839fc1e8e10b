/*
 * A labelled dropdown form field whose label and spinner come from the form_spinner_item layout.
 * Callers set the label text and an adapter, then read back the selected item.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

public class CustomSpinnerView extends BaseView {

    @BindView(R.id.tv_label)
    public AppCompatTextView spinnerLabel;
    @BindView(R.id.sp_dl_field)
    public AppCompatSpinner appCompatSpinner;


    /**
     * Only a Context constructor exists, so this view takes no XML attributes.
     */
    public CustomSpinnerView(Context context) {
        super(context);
    }

    @Override
    public int getIdOfLayoutToInflate() {
        return R.layout.form_spinner_item;
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(view);
    }

    public void setSpinnerLabel(String label) {
        spinnerLabel.setText(label);
    }

    /**
     * Replacing the adapter replaces the whole list of choices.
     */
    public void setSpinnerAdapter(ArrayAdapter arrayAdapter) {
        appCompatSpinner.setAdapter(arrayAdapter);
    }

    /**
     * Returns the adapter item at the current selection, or null when nothing is selected, for
     * example with an empty adapter.
     */
    public Object getSpinnerSelectedValue() {
        return appCompatSpinner.getSelectedItem();
    }
}
