package in.gov.norbelix.negd.g2c.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.databinding2.ActivityChatBinding;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatActivity;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.RoosterConnection;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.RoosterConnectionService;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;

/** Chat with support from the side menu: XMPP through this machine's prosody, history kept. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    private static final long WAIT = AppRunner.WAIT;
    private final AppRunner runner = new AppRunner();

    @BeforeClass
    public static void chatServer() throws Exception {
        AppRunner.startChatServer();
    }

    @AfterClass
    public static void stopChatServer() throws Exception {
        new ProcessBuilder("bash", "stubs/chat/prosody.sh", "stop").inheritIO().start().waitFor();
    }

    @After
    public void tearDown() {
        runner.stopBackend();
        System.clearProperty("backend.redirect");
    }

    @Test
    public void chatWithSupportKeepsTheConversation() throws Exception {
        HomeActivity home = runner.registerAndReachHome("9876512345", "2468");
        ChatActivity chat = openChat(home);
        runner.runUntil(a -> RoosterConnectionService.getState() == RoosterConnection.ConnectionState.CONNECTED, WAIT);
        assertEquals(RoosterConnection.ConnectionState.CONNECTED, RoosterConnectionService.getState());
        ActivityChatBinding binding = chat.getViewDataBinding();

        // An empty message is refused and nothing is sent.
        ShadowToast.reset();
        binding.messageInput.setText("   ");
        binding.sendButton.performClick();
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());

        binding.messageInput.setText("My certificate has not arrived");
        binding.sendButton.performClick();
        runner.runUntil(a -> texts(binding.messageList).stream().anyMatch(t -> t.startsWith("Thank you.")), WAIT);
        List<String> shown = texts(binding.messageList);
        assertTrue(shown.toString(), shown.contains("My certificate has not arrived"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Thank you.")));

        // Reopened, the chat shows the conversation so far.
        chat.finish();
        ChatActivity again = openChat(home);
        ActivityChatBinding second = again.getViewDataBinding();
        runner.runUntil(a -> texts(second.messageList).contains("My certificate has not arrived"), WAIT);
        assertTrue(texts(second.messageList).toString(), texts(second.messageList).contains("My certificate has not arrived"));
    }

    /** Home's profile picture opens the side menu; "live chat" is the first entry of help and support. */
    private ChatActivity openChat(HomeActivity home) {
        home.getViewDataBinding().headerView.profileImage.performClick();
        SideMenuActivity menu = (SideMenuActivity) runner.runUntil(a -> a instanceof SideMenuActivity && !a.isFinishing(), WAIT);
        ExpandableListView list = menu.binding.menuList;
        tap(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(2)));
        tap(list, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 0)));
        return (ChatActivity) runner.runUntil(a -> a instanceof ChatActivity && !a.isFinishing(), WAIT);
    }

    private static void tap(ExpandableListView list, int position) {
        layOut(list);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 4000);
    }

    /** The texts that the list shows. */
    private static List<String> texts(ViewGroup list) {
        layOut(list);
        List<String> found = new ArrayList<>();
        collect(list, found);
        return found;
    }

    private static void collect(View view, List<String> found) {
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
