/*
 * Declares the abstract binding for the chat screen, which holds ten of the layout's views in
 * final fields that are assigned once in the constructor. The constructor takes fourteen views,
 * and their parameter order decides which view lands in each field: for example, the subtitleText
 * argument is held as historyButton. appbar, emptyText, sendLayout and toolbar are accepted but
 * kept in no field. setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView historyButton;

    public final androidx.appcompat.widget.AppCompatButton sendButton;

    public final ProgressBar progressBar;

    public final androidx.appcompat.widget.AppCompatEditText messageInput;

    public final androidx.appcompat.widget.AppCompatImageView attachButton;

    public final androidx.appcompat.widget.AppCompatImageView micButton;

    public final androidx.appcompat.widget.LinearLayoutCompat inputLayout;

    public final androidx.recyclerview.widget.RecyclerView messageList;

    public final androidx.appcompat.widget.AppCompatTextView titleLabel;

    public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatButton sendButton
        , com.google.android.material.appbar.AppBarLayout appbar
        , ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatEditText messageInput
        , androidx.appcompat.widget.AppCompatTextView emptyText
        , androidx.appcompat.widget.AppCompatImageView attachButton
        , androidx.appcompat.widget.AppCompatImageView micButton
        , androidx.appcompat.widget.LinearLayoutCompat sendLayout
        , androidx.appcompat.widget.LinearLayoutCompat inputLayout
        , androidx.recyclerview.widget.RecyclerView messageList
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView titleLabel
    ) {
        // _localFieldCount tells ViewDataBinding how many observable local fields the concrete
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.historyButton = subtitleText;
        this.sendButton = sendButton;
        this.progressBar = progressBar;
        this.messageInput = messageInput;
        this.attachButton = attachButton;
        this.micButton = micButton;
        this.inputLayout = inputLayout;
        this.messageList = messageList;
        this.titleLabel = titleLabel;
    }
    /**
     * A concrete subclass decides how the chat view model is stored and when the views rebind.
     */
    public abstract void setViewModel(@Nullable in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatActivityViewModel viewModel);

}
