/*
 * Assigns the check box found by its id in the given source view to the target's field; unbind
 * does nothing, and a missing or mistyped view makes the lookup throw.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.gov.norbelix.negd.g2c.international.R;

public class CustomCheckBox_ViewBinding implements Unbinder {
  public CustomCheckBox_ViewBinding(CustomCheckBox target, View source) {
    target.mButtonView = Utils.findRequiredViewAsType(source, R.id.custom_checkbox, "field 'mButtonView'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
  }
}
