/*
 * Assigns the timer's text field from the source view. A missing id or wrong view type makes
 * findRequiredViewAsType throw, and unbind clears nothing.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.gov.norbelix.negd.g2c.international.R;

public class CustomTimerView_ViewBinding implements Unbinder {
  public CustomTimerView_ViewBinding(CustomTimerView target, View source) {
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.txv_timer,"field 'mTextView'",AppCompatTextView.class);
  }

  @Override
  public void unbind() {
  }
}
