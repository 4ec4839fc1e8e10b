/*
 * Loads and stores the chat screen's messages and uploads its pictures, each call running on the
 * io scheduler and, where the screen needs the result, handing it to the IChatActivityNavigator on
 * the ui scheduler. doGetChatHistory is the entry point for history: a usable reply is converted
 * into ChatMessage objects, merged and sorted. Otherwise the screen gets null and then the
 * database copy through getDbMessages. insertChatMessageInDb and deleteChatDbMessges write to that
 * same table without reporting back. All subscriptions go into the base class's composite
 * disposable.
 */
package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import com.androidnetworking.interfaces.UploadProgressListener;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.chat.history.ChatHistoryRequest;
import in.gov.norbelix.negd.g2c.data.model.api.chat.history.ChatHistoryResponse;
import in.gov.norbelix.negd.g2c.data.model.api.chat.history.HistoryData;
import in.gov.norbelix.negd.g2c.data.model.api.chat.history.HistoryMessage;
import in.gov.norbelix.negd.g2c.data.model.api.chat.upload.ChatImageUploadRequest;
import in.gov.norbelix.negd.g2c.data.model.db.ChatMessageData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.JsonLoader;
import app.util.Logger;
import app.util.scheduler.SchedulerProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat screen's data: the history of earlier conversations from the chat service, the
 * messages of the current conversation kept in the database, and picture uploads.
 */
public class ChatActivityViewModel extends BaseViewModel<IChatActivityNavigator> {

    public static final String TAG = "ChatActivityViewModel";

    public ChatActivityViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Asks the chat service for the user's history. Status "0" hands its messages to the screen,
     * oldest first (an empty list when there are none). Any other answer or a failure hands null,
     * so the screen stops its loader, and then the messages kept in the database.
     */
    public void doGetChatHistory() {
        ChatHistoryRequest request = new ChatHistoryRequest();
        request.init(context, getDataManager());
        request.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        request.setState(getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID, ""));
        // The request id is the current time in milliseconds as a decimal string, so two calls in
        // the same millisecond get the same id.
        request.setRequestId(System.currentTimeMillis() + "");
        getCompositeDisposable().add(getDataManager().doGetChatHistory(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    ChatHistoryResponse history = JsonLoader.fetchJsonForMode(response, ChatHistoryResponse.class, context, 2);
                    if (history != null && "0".equalsIgnoreCase(history.getStatus())) {
                        // Every navigator call in this class is skipped when no navigator is set,
                        // so a reply that arrives then is dropped.
                        if (getNavigator() != null) {
                            getNavigator().onGetHistory(toChatMessages(history));
                        }
                    } else {
                        onHistoryUnavailable();
                    }
                }, throwable -> {
                    Logger.debug(TAG, "chat history failed: " + throwable);
                    onHistoryUnavailable();
                }));
    }

    /**
     * Shared by the non-"0" reply and the failure path.
     */
    private void onHistoryUnavailable() {
        if (getNavigator() != null) {
            getNavigator().onGetHistory(null);
        }
        // The database read starts only after null has been handed over, so its messages reach the
        // screen after the loader has been told to stop. The success path does not read the
        // database.
        getDbMessages();
    }

    /** Hands the messages kept in the database, in the order they were stored, to the screen. */
    public void getDbMessages() {
        getCompositeDisposable().add(getDataManager().getAllMessages()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(rows -> {
                    // Rows are copied field by field in the order the database returns them. An
                    // empty table still reaches the screen as an empty list.
                    List<ChatMessage> messages = new ArrayList<>();
                    for (ChatMessageData row : rows) {
                        ChatMessage message = new ChatMessage();
                        message.setMessage(row.message);
                        message.setSent(row.isSent);
                        message.setTime(row.time);
                        message.setContentType(row.contentType);
                        messages.add(message);
                    }
                    if (getNavigator() != null) {
                        getNavigator().onGetDbMessages(messages);
                    }
                }, throwable -> Logger.debug(TAG, "stored chat messages unreadable: " + throwable)));
    }

    /** The user's messages (sent) and support's (received), merged and sorted by time. */
    private static List<ChatMessage> toChatMessages(ChatHistoryResponse history) {
        List<ChatMessage> messages = new ArrayList<>();
        // A reply without a history list yields an empty list rather than null.
        if (history.getHistoryDataList() != null) {
            for (HistoryData data : history.getHistoryDataList()) {
                // For each HistoryData, the user's messages are added before support's. Because
                // Collections.sort is stable, that order decides ties. For example, a user message
                // and an agent message both at "500" stay user first. An agent message at "400"
                // moves ahead of a user message at "500".
                addAll(messages, data.getUserHistoryMessageList(), true);
                addAll(messages, data.getAgentHistoryMessageList(), false);
            }
        }
        Collections.sort(messages, (a, b) -> Long.compare(timeOf(a), timeOf(b)));
        return messages;
    }

    private static void addAll(List<ChatMessage> into, List<HistoryMessage> from, boolean sent) {
        if (from == null) {
            return;
        }
        for (HistoryMessage historyMessage : from) {
            ChatMessage message = new ChatMessage();
            message.setMessage(historyMessage.getMsg());
            message.setTime(historyMessage.getTime());
            message.setContentType(historyMessage.getMsgContentType());
            message.setSent(sent);
            into.add(message);
        }
    }

    private static long timeOf(ChatMessage message) {
        try {
            // A null time fails here with a NullPointerException, and a non-numeric one with
            // NumberFormatException. Both are RuntimeExceptions, so such messages count as 0 and
            // sort before every message with a valid positive time.
            return Long.parseLong(message.getTime().trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /**
     * Uploads a picture for the chat. The chat service's answer goes to onUploadSuccess; a failure
     * to onUploadError.
     */
    public void uploadImage(ChatImageUploadRequest request, File file, UploadProgressListener progressListener) {
        // The caller builds the request; this only fills in its common fields before sending.
        request.init(context, getDataManager());
        getCompositeDisposable().add(getDataManager().doChatImageUpload(request, file, progressListener)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (getNavigator() != null) {
                        getNavigator().onUploadSuccess(response);
                    }
                }, throwable -> {
                    Logger.debug(TAG, "chat picture upload failed: " + throwable);
                    if (getNavigator() != null) {
                        getNavigator().onUploadError();
                    }
                }));
    }

    /** Keeps a message of the current conversation in the database. */
    public void insertChatMessageInDb(ChatMessage chatMessage) {
        ChatMessageData row = new ChatMessageData();
        row.message = chatMessage.getMessage();
        row.isSent = chatMessage.isSent();
        row.time = chatMessage.getTime();
        // A message without a content type is stored as "image" or "text" from its flag. When
        // getDbMessages reads an "image" row back, ChatMessage.isImage reports true even though
        // the flag itself is not restored.
        row.contentType = chatMessage.getContentType() != null ? chatMessage.getContentType()
                : (chatMessage.isImage() ? "image" : "text");
        // There is no observeOn because the result is ignored, and a failure is only logged.
        getCompositeDisposable().add(getDataManager().insertMessageInDb(row)
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(done -> { }, throwable -> Logger.debug(TAG, "chat message not stored: " + throwable)));
    }

    /** Forgets the current conversation's messages (the conversation has ended). */
    public void deleteChatDbMessges() {
        getCompositeDisposable().add(getDataManager().deleteMessageTable()
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(done -> { }, throwable -> Logger.debug(TAG, "chat messages not deleted: " + throwable)));
    }
}
