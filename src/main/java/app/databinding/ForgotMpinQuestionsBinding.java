/*
 * Holds typed references to an answer field, three containers with their text views, two icons and
 * a submit text view. It also declares the setter through which a concrete subclass receives its
 * ForgotMpinQuestionsViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions.ForgotMpinQuestionsViewModel;

public abstract class ForgotMpinQuestionsBinding extends ViewDataBinding
{
  public final AppCompatEditText answerEditText;
  public final AppCompatImageView firstIcon;
  public final LinearLayoutCompat firstContainer;
  public final AppCompatTextView firstTextView;
  public final LinearLayoutCompat secondContainer;
  public final AppCompatTextView secondTextView;
  public final AppCompatImageView secondIcon;
  public final AppCompatTextView submitTextView;
  public final LinearLayoutCompat thirdContainer;
  public final AppCompatTextView thirdTextView;

  /**
   * Parameter order differs from field order. After the edit text come firstIcon, firstTextView
   * and firstContainer, then secondTextView, secondIcon, thirdTextView, secondContainer,
   * thirdContainer and submitTextView, so a caller must pass views in exactly this sequence.
   */
  public ForgotMpinQuestionsBinding(Object paramObject, View paramView, int paramInt, AppCompatEditText paramAppCompatEditText, AppCompatImageView paramAppCompatImageView1, AppCompatTextView paramAppCompatTextView1, LinearLayoutCompat paramLinearLayoutCompat1, AppCompatTextView paramAppCompatTextView2, AppCompatImageView paramAppCompatImageView2, AppCompatTextView paramAppCompatTextView3, LinearLayoutCompat paramLinearLayoutCompat2, LinearLayoutCompat paramLinearLayoutCompat3, AppCompatTextView paramAppCompatTextView4)
  {
    super(paramObject, paramView, paramInt);
    this.answerEditText = paramAppCompatEditText;
    this.firstIcon = paramAppCompatImageView1;
    this.firstTextView = paramAppCompatTextView1;
    this.firstContainer = paramLinearLayoutCompat1;
    this.secondIcon = paramAppCompatImageView2;
    this.secondTextView = paramAppCompatTextView2;
    this.secondContainer = paramLinearLayoutCompat2;
    this.submitTextView = paramAppCompatTextView4;
    this.thirdContainer = paramLinearLayoutCompat3;
    this.thirdTextView = paramAppCompatTextView3;
  }

  /**
   * A concrete subclass must implement this to attach the view model to these views.
   */
  public abstract void setViewModel(ForgotMpinQuestionsViewModel paramForgotMpinQuestionsViewModel);
}
