/*
 * Fills the four child-view fields of a CustomEditTextView by looking up ids in the given source
 * view. Utils.findRequiredViewAsType throws when an id is missing or the view has another type,
 * naming the quoted field in the message. unbind does nothing, so the fields stay assigned.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.gov.norbelix.negd.g2c.international.R;

public class CustomEditTextView_ViewBinding implements Unbinder {
  public CustomEditTextView_ViewBinding(CustomEditTextView target, View source) {
    target.mEditTextTitleView = Utils.findRequiredViewAsType(source, R.id.txt_custom_edit_title,"field 'mEditTextTitleView'",AppCompatTextView.class);
    target.mEditTextView = Utils.findRequiredViewAsType(source, R.id.txt_custom_edit_text,"field 'mEditTextView'",AppCompatEditText.class);
    target.mEditTextErrorView = Utils.findRequiredViewAsType(source, R.id.txt_custom_edit_error,"field 'mEditTextErrorView'",AppCompatTextView.class);
    target.mBtnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'mBtnClear'",AppCompatButton.class);
  }

  @Override
  public void unbind() {
  }
}
