/*
 * Declares the binding for the language selection screen. It exposes the next button, the included
 * app bar, the agreement checkbox and its container, the language list and a text view, and holds
 * the bound SelectLanguageViewModel. The constructor only stores the views it is given and links
 * the app bar's own binding to this one.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.ui.base.language.SelectLanguageViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

public abstract class SelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonView nextButton;

  @NonNull
  public final AppBarBinding appbar;

  @NonNull
  public final CheckBox langCheckBox;

  @NonNull
  public final LinearLayoutCompat langCheckLL;

  @NonNull
  public final RecyclerView languageList;

  /**
   * Holds the view passed in as selectLangHeading.
   */
  @NonNull
  public final CustomTextView tv_agree;

  @Bindable
  public SelectLanguageViewModel mViewModel;

  /**
   * Parameters arrive in a different order from the fields; the assignments below match them by
   * name, not by position.
   */
  public SelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding chooseLanguageToolbar, LinearLayoutCompat langCheckLL,
      CheckBox langCheckBox, CustomButtonView chooseLanguageButton, RecyclerView languageRecyclerView,
      CustomTextView selectLangHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = chooseLanguageButton;
    this.appbar = chooseLanguageToolbar;
    // Registers the app bar binding as contained, so it is bound together with this binding rather
    // than on its own.
    setContainedBinding(this.appbar);
    this.langCheckBox = langCheckBox;
    this.langCheckLL = langCheckLL;
    this.languageList = languageRecyclerView;
    this.tv_agree = selectLangHeading;
  }
}
