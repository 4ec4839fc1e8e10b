/*
 * Base binding whose constructor receives two image views, a LinearLayoutCompat and a title view;
 * it declares no variable or inflate method.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
  public final LinearLayoutCompat rootLayout;

  /**
   * Only linearLayout is kept, stored as rootLayout.
   */
  public LinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView toolbarImg, AppCompatImageView appBarBack,
      LinearLayoutCompat linearLayout, AppCompatTextView titleText) {
    // _localFieldCount goes to ViewDataBinding, which sizes its field-observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = linearLayout;
  }
}
