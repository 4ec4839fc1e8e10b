/*
 * Each injectMembers call pulls one view model from the provider and hands it to the static
 * injectViewModel, which assigns it.
 */
package app.chat.di;

import dagger.MembersInjector;

import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatActivity;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatActivityViewModel;

import javax.inject.Provider;

/**
 * Sets the chat screen's view model field.
 */
public final class ChatActivityMembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatActivityViewModel> viewModelProvider;

  public ChatActivityMembersInjector(Provider<ChatActivityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null view model is stored as given.
   */
  public static void injectViewModel(ChatActivity instance, ChatActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
