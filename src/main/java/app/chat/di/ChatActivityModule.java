package app.chat.di;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatActivityViewModel;

import app.util.scheduler.SchedulerProvider;

/**
 * Provides the chat screen's view model, a new one per call.
 */
public class ChatActivityModule {

    public ChatActivityViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new ChatActivityViewModel(dataManager, schedulerProvider);
    }
}
