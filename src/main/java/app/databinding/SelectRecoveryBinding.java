/*
 * Gives typed access to the views of an account recovery choice screen: an included app bar, two
 * option views, three rows, and a title and a subtitle. The constructor receives more views than
 * it keeps. The three icons, the three row texts and the submit text view are not stored as
 * fields. setViewModel is abstract and there is no view model field here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectRecoveryBinding extends ViewDataBinding {

    public final AppBarBinding contentBinding;
    public final View firstOption;
    public final View secondOption;
    public final android.widget.RelativeLayout firstRow;
    public final android.widget.RelativeLayout secondRow;
    public final android.widget.RelativeLayout thirdRow;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    public SelectRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarBinding contentBinding, android.view.View option1, android.view.View option2, android.widget.RelativeLayout firstRow, android.widget.RelativeLayout secondRow, android.widget.RelativeLayout thirdRow, androidx.appcompat.widget.AppCompatImageView icon1, androidx.appcompat.widget.AppCompatImageView icon2, androidx.appcompat.widget.AppCompatImageView icon3, androidx.appcompat.widget.AppCompatTextView tv1, androidx.appcompat.widget.AppCompatTextView tv2, androidx.appcompat.widget.AppCompatTextView tv3, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView subtitleView, androidx.appcompat.widget.AppCompatTextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);

        this.contentBinding = contentBinding;
        setContainedBinding(this.contentBinding);
        // The option1 and option2 parameters are kept under the names firstOption and
        // secondOption.
        this.firstOption = option1;

        this.secondOption = option2;

        this.firstRow = firstRow;

        this.secondRow = secondRow;

        this.thirdRow = thirdRow;

        this.titleView = titleView;

        this.subtitleView = subtitleView;

    }

    /**
     * There is no matching field in this class, so a subclass has to store the view model itself.
     */
    public abstract void setViewModel(in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.SelectAccountRecoveryViewModel viewModel);
}
