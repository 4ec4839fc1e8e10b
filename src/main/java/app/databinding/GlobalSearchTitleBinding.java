/*
 * Base binding for a global search title item. inflate loads R.layout.global_search_title_item
 * through ViewDataBinding.inflateInternal. The constructor keeps the title text and its enclosing
 * layout as public final fields. No bindable variable or setter is declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;

public abstract class GlobalSearchTitleBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final LinearLayoutCompat titleLayout;

  /**
   * titleText comes first, then titleLayout; the two types are unrelated, so a swapped call fails
   * to compile.
   */
  public GlobalSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, LinearLayoutCompat titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleLayout = titleLayout;
  }

  /**
   * Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
   */
  public static GlobalSearchTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated but still called by the three-argument form; the component supplies binding
   * adapters for the inflated views.
   */
  @Deprecated
  public static GlobalSearchTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.global_search_title_item. With attachToRoot false, the root only supplies
    // layout params.
    return ViewDataBinding.<GlobalSearchTitleBinding>inflateInternal(inflater, R.layout.global_search_title_item, root, attachToRoot, component);
  }
}
