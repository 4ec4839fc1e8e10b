/*
 * Holds the views of a search toolbar: the app bar layout, the toolbar, a text field and three
 * icon views. It declares no bindable variable, so the constructor only forwards the root and
 * local field count to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchToolbarBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText searchEditText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView clearButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView filterButton;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  public SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBar
      , androidx.appcompat.widget.AppCompatEditText searchEdit
      , androidx.appcompat.widget.AppCompatImageView searchIcon
      , androidx.appcompat.widget.AppCompatImageView clearIcon
      , androidx.appcompat.widget.AppCompatImageView voiceIcon
      , androidx.appcompat.widget.Toolbar toolbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.searchEditText = searchEdit;
    // The icons are renamed when stored: searchIcon becomes backButton, clearIcon becomes
    // clearButton and voiceIcon becomes filterButton. Callers read the field names, not the
    // argument names.
    this.backButton = searchIcon;
    this.clearButton = clearIcon;
    this.filterButton = voiceIcon;
    this.toolbar = toolbar;
  }
}
