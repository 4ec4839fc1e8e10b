/*
 * Declares the binding type for a received chat message row, holding a ChatItemViewModel and
 * inflating the chat_message_item_received layout. The three-argument inflate delegates to the
 * four-argument one with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatItemViewModel;

public abstract class ChatItemReceivedBinding extends ViewDataBinding {
  @Bindable
  public ChatItemViewModel mChatItemViewModel;

  /**
   * The local field count tells the base class how many observable slots the concrete binding will
   * register.
   */
  public ChatItemReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChatItemViewModel(@Nullable ChatItemViewModel chatItemViewModel);

  @NonNull
  public static ChatItemReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none has been set for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chat_message_item_received and returns whichever binding class is
    // registered for that layout, cast to this type.
    return ViewDataBinding.<ChatItemReceivedBinding>inflateInternal(inflater, R.layout.chat_message_item_received, root, attachToRoot, component);
  }
}
