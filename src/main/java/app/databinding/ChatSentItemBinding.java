/*
 * Base binding for a sent chat message item. inflate loads R.layout.chat_message_item_sent through
 * ViewDataBinding.inflateInternal and returns the binding. The constructor stores the frame and
 * avatar views, in that order, as public final fields. The item's ChatItemViewModel sits in the
 * bindable viewModel field and is supplied through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatItemViewModel;

public abstract class ChatSentItemBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final AppCompatImageView avatarImage;

  @Bindable
  public ChatItemViewModel viewModel;

  public ChatSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, AppCompatImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.avatarImage = avatarImage;
  }

  public abstract void setViewModel(ChatItemViewModel viewModel);

  /**
   * Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
   */
  public static ChatSentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but the three-argument inflate relies on it; a non-default component supplies the
   * binding adapters used for this layout.
   */
  @Deprecated
  public static ChatSentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.chat_message_item_sent. With attachToRoot false, the root only supplies
    // layout params.
    return ViewDataBinding.<ChatSentItemBinding>inflateInternal(inflater, R.layout.chat_message_item_sent, root, attachToRoot, component);
  }
}
