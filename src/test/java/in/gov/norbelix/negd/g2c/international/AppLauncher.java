package in.gov.norbelix.negd.g2c.international;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the chat server and the backend stand-in, launches the app from its launcher,
 * follows the screens it opens, writes a PNG of the last one to target/last-screen.png, and stops both. Not a
 * test: surefire runs it only when named with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        AppRunner.startChatServer();
        AppRunner runner = new AppRunner();
        runner.startBackend();
        try {
            runner.launch();
            runner.runUntil(activity -> false, Long.getLong("app.seconds", 15) * 1000);
            System.out.println("screenshot: " + runner.screenshot(new File("target/last-screen.png")).getAbsolutePath());
        } finally {
            runner.stopBackend();
            AppRunner.stopChatServer();
        }
    }
}
