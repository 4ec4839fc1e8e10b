/*
 * Shows the chat's messages in a RecyclerView, backed by the caller's own list, which it mutates
 * in place. getItemViewType picks the sent or received row from isSent, and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder delegates to the holder, which wraps the message
 * at that position in a ChatItemViewModel. Only the sent row wires a tap for pictures.
 */
package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChatItemReceivedBinding;
import app.databinding.ChatSentItemBinding;
import app.di.BaseViewHolder;

import java.util.List;

/**
 * The chat's messages: the user's on the sent row (text, or a picture that opens larger when
 * tapped), support's on the received row. New messages go to the end; a batch of older ones
 * (history, stored messages) goes before the ones shown.
 */
public class ChatAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_SENT = 1;
    public static final int VIEW_TYPE_RECEIVED = 2;

    public final List<ChatMessage> chatMessages;
    public final ChatImageClickListener imageClickListener;

    /** Keeps the list itself, which must be mutable; messages are added to it in place. */
    public ChatAdapter(List<ChatMessage> chatMessages, ChatImageClickListener imageClickListener) {
        this.chatMessages = chatMessages;
        this.imageClickListener = imageClickListener;
    }

    public interface ChatImageClickListener {
        void onImageClick(ChatMessage chatMessage);
    }

    public void addMessage(ChatMessage chatMessage) {
        chatMessages.add(chatMessage);
        // The appended message sits at index size - 1. With three messages shown, the new one goes
        // to index 3.
        notifyItemInserted(chatMessages.size() - 1);
    }

    public void addAllMessage(List<ChatMessage> messages) {
        // Older messages go in at index 0, shifting the shown ones down. With five shown and three
        // added, the batch takes indexes 0 to 2 and the others move to 3 to 7. An empty batch
        // notifies a range of zero items.
        chatMessages.addAll(0, messages);
        notifyItemRangeInserted(0, messages.size());
    }

    @Override
    public int getItemCount() {
        return chatMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return chatMessages.get(position).isSent() ? VIEW_TYPE_SENT : VIEW_TYPE_RECEIVED;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_SENT) {
            return new SentViewHolder(ChatSentItemBinding.inflate(inflater, parent, false));
        }
        // Any view type other than VIEW_TYPE_SENT gets the received row.
        return new ReceivedViewHolder(ChatItemReceivedBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    public class SentViewHolder extends BaseViewHolder {
        public final ChatSentItemBinding binding;

        public SentViewHolder(ChatSentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            final ChatMessage chatMessage = chatMessages.get(position);
            binding.setViewModel(new ChatItemViewModel(chatMessage));
            // A recycled holder gets a new listener on each bind, so a tap refers to the message
            // bound last. Taps on text messages, or with no listener, do nothing.
            binding.avatarImage.setOnClickListener(v -> {
                if (imageClickListener != null && chatMessage.isImage()) {
                    imageClickListener.onImageClick(chatMessage);
                }
            });
            // This applies the new values at once, so a reused row does not draw the previous
            // message's contents first.
            binding.executePendingBindings();
        }
    }

    public class ReceivedViewHolder extends BaseViewHolder {
        public final ChatItemReceivedBinding binding;

        public ReceivedViewHolder(ChatItemReceivedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            binding.setChatItemViewModel(new ChatItemViewModel(chatMessages.get(position)));
            binding.executePendingBindings();
        }
    }
}
