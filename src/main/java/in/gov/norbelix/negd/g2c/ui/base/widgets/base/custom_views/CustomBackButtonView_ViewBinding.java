/*
 * Assigns the back button's image view, found by its id in the given source view, to the target's
 * field; unbind does nothing, so the field keeps its reference.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.gov.norbelix.negd.g2c.international.R;

public class CustomBackButtonView_ViewBinding implements Unbinder {
  public CustomBackButtonView_ViewBinding(CustomBackButtonView target, View source) {
    // ButterKnife throws if no view with this id exists or if the view is not an
    // AppCompatImageView.
    target.mButtonView = Utils.findRequiredViewAsType(source, R.id.custom_back_button, "field 'mButtonView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
  }
}
