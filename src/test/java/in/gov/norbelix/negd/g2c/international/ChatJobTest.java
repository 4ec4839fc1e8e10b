package in.gov.norbelix.negd.g2c.international;

import static in.gov.norbelix.negd.g2c.international.AppRunner.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import app.databinding.ActivityChatBinding;
import app.databinding.ChatSentItemBinding;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatAdapter;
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
        AppRunner.stopChatServer();
    }

    @After
    public void tearDown() {
        runner.stopBackend();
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
        runner.runUntil(a -> shown(binding.messageList).stream().anyMatch(t -> t.startsWith("Thank you.")), WAIT);
        List<String> shown = shown(binding.messageList);
        assertTrue(shown.toString(), shown.contains("My certificate has not arrived"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Thank you.")));

        // A picture from the gallery: uploaded to the stand-in, sent to the desk (urn:xmpp:file), shown as a picture row.
        shadowOf(runner.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // As on a phone, the public Pictures folder lies in the shared storage (the FileProvider's external root).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // The FileProvider keeps its roots from the first use in this JVM (an earlier test's folders): a new process reads them afresh.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        binding.micButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_gallery_txt).performClick();
        Intent pick = shadowOf(runner.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Driver: the device's picker (outside the app) answers with a picture that the test made.
        File picture = new File(runner.app().getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        runner.deliverResult(chat, runner.runUntil(a -> a instanceof CropImageActivity, WAIT));
        runner.runUntil(a -> shown(binding.messageList).contains("Thank you. We have your picture."), WAIT);
        assertTrue(shown(binding.messageList).toString(), shown(binding.messageList).contains("Thank you. We have your picture."));
        assertNotNull("a picture row is shown", pictureRow(binding.messageList));

        // Reopened, the chat shows the conversation so far.
        chat.finish();
        ChatActivity again = openChat(home);
        ActivityChatBinding second = again.getViewDataBinding();
        runner.runUntil(a -> shown(second.messageList).contains("My certificate has not arrived"), WAIT);
        assertTrue(shown(second.messageList).toString(), shown(second.messageList).contains("My certificate has not arrived"));
        // Its picture row loads the sent picture from the chat server's download address.
        runner.runUntil(a -> pictureRow(second.messageList) != null && pictureRow(second.messageList).avatarImage.getDrawable() != null, WAIT);
        assertNotNull("the reopened picture row shows the picture", pictureRow(second.messageList).avatarImage.getDrawable());

        // Ending the chat on the reopened screen (the connection was up when it opened) stops the chat service.
        second.titleText.performClick();
        Intent stopped = shadowOf(runner.app()).getNextStoppedService();
        assertEquals(RoosterConnectionService.class.getName(), stopped == null ? null : stopped.getComponent().getClassName());
    }

    /** The row of a sent picture that the list shows, or null. */
    private static ChatSentItemBinding pictureRow(RecyclerView list) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            if (row instanceof ChatAdapter.SentViewHolder
                    && ((ChatAdapter.SentViewHolder) row).binding.frameLayout.getVisibility() == View.VISIBLE) {
                return ((ChatAdapter.SentViewHolder) row).binding;
            }
        }
        return null;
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

    /** The texts that the list shows. */
    private static List<String> shown(ViewGroup list) {
        layOut(list);
        return AppRunner.texts(list);
    }
}
