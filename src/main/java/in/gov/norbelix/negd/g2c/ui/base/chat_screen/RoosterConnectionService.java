package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.util.Logger;

/**
 * Keeps the chat connection. Started by the chat screen with the chat account (user name and
 * password extras), it connects and logs in on a thread of its own; the connection then talks to
 * the screen through broadcasts and the screen's XampConnectionListener, whose calls this service
 * moves to the main thread. Stopping the service disconnects.
 */
public class RoosterConnectionService extends Service {

    public static final String TAG = "RoosterConnectionService";

    /** The connection's state, shared with the chat screen; set by RoosterConnection. */
    public static RoosterConnection.ConnectionState sConnectionState;
    public static RoosterConnection.LoggedInState sLoggedInState;

    public boolean mActive;
    public Thread mThread;
    public Handler mTHandler;
    public RoosterConnection mConnection;
    public String mUsername;
    public String mPassword;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RoosterConnection.ConnectionState getState() {
        if (sConnectionState == null) {
            return RoosterConnection.ConnectionState.DISCONNECTED;
        }
        return sConnectionState;
    }

    public static RoosterConnection.LoggedInState getLoggedInState() {
        if (sLoggedInState == null) {
            return RoosterConnection.LoggedInState.LOGGED_OUT;
        }
        return sLoggedInState;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            mUsername = intent.getStringExtra(ChatActivity.INTENT_EXTRA_USERNAME);
            mPassword = intent.getStringExtra(ChatActivity.INTENT_EXTRA_PSWD);
        }
        start();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stop();
    }

    /** Starts the connection thread, once; later starts while it runs change nothing. */
    public synchronized void start() {
        if (mActive) {
            return;
        }
        mActive = true;
        sConnectionState = RoosterConnection.ConnectionState.CONNECTING;
        mThread = new Thread(() -> {
            Looper.prepare();
            synchronized (RoosterConnectionService.this) {
                if (mThread != Thread.currentThread()) {
                    return;
                }
                if (!mActive) {
                    sConnectionState = RoosterConnection.ConnectionState.DISCONNECTED;
                    return;
                }
                mTHandler = new Handler();
            }
            initConnection();
            Looper.loop();
        }, "RoosterConnection");
        mThread.start();
    }

    /** Disconnects on the connection thread, then ends that thread. */
    public synchronized void stop() {
        mActive = false;
        if (mTHandler != null) {
            mTHandler.post(() -> {
                if (mConnection != null) {
                    mConnection.disconnect();
                }
                sConnectionState = RoosterConnection.ConnectionState.DISCONNECTED;
                sLoggedInState = RoosterConnection.LoggedInState.LOGGED_OUT;
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    looper.quit();
                }
            });
        }
    }

    /**
     * Connects and logs in. A connection that ends without being logged in (the server cannot be
     * reached, the account is refused) is reported to the screen as onError, and the service stops.
     */
    public void initConnection() {
        try {
            if (mConnection == null) {
                mConnection = new RoosterConnection(this, mUsername, mPassword);
                mConnection.xampConnectionListener = onMainThread(mConnection.xampConnectionListener);
            }
            mConnection.connect();
        } catch (Exception e) {
            Logger.info(TAG, "Chat connection failed: " + e);
        }
        if (mConnection != null && mConnection.mConnection != null && mConnection.mConnection.isAuthenticated()) {
            sLoggedInState = RoosterConnection.LoggedInState.LOGGED_IN;
            return;
        }
        sConnectionState = RoosterConnection.ConnectionState.DISCONNECTED;
        sLoggedInState = RoosterConnection.LoggedInState.LOGGED_OUT;
        final XampConnectionListener listener = mConnection != null ? mConnection.xampConnectionListener
                : onMainThread(ChatActivity.xampConnectionListener);
        if (listener != null) {
            listener.onError();
        }
        stopSelf();
    }

    /** The listener with each call posted to the main thread; null stays null. */
    public XampConnectionListener onMainThread(final XampConnectionListener listener) {
        if (listener == null) {
            return null;
        }
        return new XampConnectionListener() {
            @Override
            public void onConnected() {
                mainHandler.post(listener::onConnected);
            }

            @Override
            public void onDisconnected() {
                mainHandler.post(listener::onDisconnected);
            }

            @Override
            public void onError() {
                mainHandler.post(listener::onError);
            }

            @Override
            public void onAgentType(boolean isTyping) {
                mainHandler.post(() -> listener.onAgentType(isTyping));
            }
        };
    }
}
