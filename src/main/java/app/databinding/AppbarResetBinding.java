/*
 * Holds references to an app bar's layout, title text, back image and a text view exposed as
 * resetButton. It declares no bindable variables. FilterCategoryBindingBase includes it as its
 * appBar field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public abstract class AppbarResetBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView resetButton;

  public AppbarResetBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppBarLayout appBarLayout,
      final AppCompatTextView textTitle, final AppCompatImageView imageBack,
      final AppCompatTextView textToolbarTitle, final Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    // Fields take their views by parameter position. So textTitle becomes titleText, imageBack
    // becomes backButton and textToolbarTitle becomes resetButton.
    this.titleText = textTitle;
    this.backButton = imageBack;
    this.resetButton = textToolbarTitle;
  }
}
