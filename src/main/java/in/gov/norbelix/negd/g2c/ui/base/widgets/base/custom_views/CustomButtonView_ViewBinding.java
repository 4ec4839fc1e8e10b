/*
 * Assigns the button found by its id in the given source view to the target's field; unbind does
 * nothing, and a missing or mistyped view makes the lookup throw.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.gov.norbelix.negd.g2c.international.R;

public class CustomButtonView_ViewBinding implements Unbinder {
  public CustomButtonView_ViewBinding(CustomButtonView target, View source) {
    target.mButtonView = Utils.findRequiredViewAsType(source, R.id.custom_button, "field 'mButtonView'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
  }
}
