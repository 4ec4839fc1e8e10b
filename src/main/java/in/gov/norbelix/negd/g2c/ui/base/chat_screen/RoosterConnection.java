/*
 * Manages one XMPP chat session with the Smack library, from TLS setup and login through message
 * exchange to teardown and clearing the stored chat preferences. connect builds a TLS context,
 * registers three app-local broadcast receivers, opens and logs in the TCP connection, then
 * attaches a stanza listener and turns on automatic reconnection. Incoming Message stanzas are
 * turned into app-local broadcasts or typing callbacks, and UI broadcasts are turned into outgoing
 * stanzas through the shared mConnection. Connection callbacks write the state into
 * RoosterConnectionService.sConnectionState and notify xampConnectionListener. disconnect undoes
 * connect, nulls mConnection and resets the chat preferences.
 */
package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import at.favre.lib.armadillo.R;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import com.google.android.gms.security.ProviderInstaller;

import de.duenndns.ssl.MemorizingTrustManager;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;

import app.util.Logger;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.chat.ChatMessageListener;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.DefaultExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.caps.provider.CapsExtensionProvider;
import org.jivesoftware.smackx.carbons.provider.CarbonManagerProvider;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.jivesoftware.smackx.delay.provider.DelayInformationProvider;
import org.jivesoftware.smackx.forward.provider.ForwardedProvider;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;

/**
 * Connection to chat server.
 * This class has the connection handler.
 *
 */
public class RoosterConnection implements ConnectionListener {
    public static final String TAG = "RoosterConnection";
    public static final boolean isBOSHConnection = false;
    /**
     * Ports come in string and int pairs; connect reads only the int socket port, so the host is
     * dialled on 5333.
     */
    public static final String DEFAULT_PORT = "5333";
    public static final int DEFAULT_PORT_INT = 5333;
    public static final String DEFAULT_PORT_BOSH = "7070";
    public static final int DEFAULT_PORT_INT_BOSH = 7070;
    public static final String DEFAULT_PORT_SOCKET = "5333";
    public static final int DEFAULT_PORT_INT_SOCKET = 5333;
    /**
     * Held as the application context so broadcasts and receiver registrations do not keep an
     * activity alive.
     */
    public final Context mApplicationContext;
    /**
     * Filled from the agentId constructor argument and sent as the login password.
     */
    public final String mPassword;
    public final String mUsername;
    public final String mServiceName;
    /**
     * Created in connect and set to null by disconnect; the send methods read it at the moment a
     * broadcast arrives.
     */
    public XMPPTCPConnection mConnection;

    /**
     * Within this class only CONNECTED and DISCONNECTED are written; authentication also records
     * CONNECTED.
     */
    public enum ConnectionState {
        CONNECTED, AUTHENTICATED, CONNECTING, DISCONNECTING, DISCONNECTED;
    }

    public enum LoggedInState {
        LOGGED_IN, LOGGED_OUT;
    }


    public String currentJid;
    /**
     * Kept so registerMessageListener can remove the previous listener before adding a new one.
     */
    public StanzaListener mPacketListener;

    public BroadcastReceiver uiThreadMessageReceiver;//Receives messages from the ui thread.
    public BroadcastReceiver uiThreadImageMessageReceiver;
    public BroadcastReceiver uiThreadMessageTyping;//Receives the message from the ui thread.
    public AppPreferencesHelper appPreferencesHelper;
    /**
     * Read from ChatActivity's static field once, at construction; a listener set there later is
     * not picked up.
     */
    public XampConnectionListener xampConnectionListener;
    public boolean isFirstTimeConnect=true;

    static {
        // Runs once when the class loads, so the extension parsers are registered before any
        // connection parses a stanza.
        registerSmackProviders();
    }


    /**
     * Appends a fixed domain to caseId and splits at '@': caseId "c42" gives mUsername "c42" and
     * the domain as mServiceName, while "a@b" gives username "a" and service name "b".
     */
    public RoosterConnection(Context context, String caseId, String agentId) {
        // Disconnect uses this helper, opened on the named preference file, to reset the stored
        // chat values.
        appPreferencesHelper = new AppPreferencesHelper(context, "in.gov.norbelix.negd.g2c.international_preferences_new");
        xampConnectionListener = ChatActivity.xampConnectionListener;
        Logger.info(TAG, "RoosterConnection Constructor called.");
        mApplicationContext = context.getApplicationContext();
        String jid = caseId + "@chat.example";
        mPassword = agentId;
        if (jid != null) {
            mUsername = jid.split("@")[0];
            mServiceName = jid.split("@")[1];
        } else {
            mUsername = "";
            mServiceName = "";
        }
    }

    /**
     * Needs a live mConnection, so connect calls it only after login; it sorts each incoming
     * Message into an error broadcast, a new-message broadcast, or a typing callback.
     */
    private void registerMessageListener() {
        // Add a packet listener to get messages sent to us
        if (mPacketListener != null) {
            // Without this removal, a second call would add another listener and every message
            // would be broadcast twice.
            mConnection.removeSyncStanzaListener(mPacketListener);
        }
        mPacketListener = new StanzaListener() {
            @Override
            public void processPacket(Stanza packet) throws SmackException.NotConnectedException {

                if (packet instanceof Message) {
                    Message message = (Message) packet;
                    if (message.getBody() != null) {
                        String fromName = message.getFrom().toString();
                        // Error-type messages go out on the error action with an empty sender and
                        // the body, and are not handled further.
                        if (message.getType() == Message.Type.error) {

                            Intent intent = new Intent("com.blikoon.rooster.errormessage");
                            // Restricting the intent to this package keeps the broadcast inside
                            // the app.
                            intent.setPackage(mApplicationContext.getPackageName());

                            intent.putExtra("b_from", "");
                            intent.putExtra("b_body", message.getBody());
                            mApplicationContext.sendBroadcast(intent);
                            return;
                        }

                        if (message.getBody() == null) {
                            return;
                        }

                        // Strips the resource, so "bot@domain/res" becomes "bot@domain"; a sender
                        // with no '/' is sent as an empty string.
                        if (fromName.contains("/")) {
                            if (fromName.contains("/")) {
                                String realFromJid = fromName.split("/")[0];
                                Logger.info(TAG, "The real jid is :" + realFromJid);
                                Logger.info(TAG, "The message is from :" + fromName);
                                fromName = realFromJid;
                            }
                        } else {
                            fromName = "";
                        }

                        String messageBody = message.getBody();
                        // Bodies starting with any of these three prefixes produce no broadcast;
                        // every other body is broadcast with the cleaned sender.
                        if(messageBody.startsWith("initconversation") || messageBody.startsWith("userdisconnected") || messageBody.startsWith("session timeout")){
                        }else {
                            Intent intent = new Intent("com.blikoon.rooster.newmessage");
                            intent.setPackage(mApplicationContext.getPackageName());

                            intent.putExtra("b_from", fromName);
                            intent.putExtra("b_body", message.getBody());
                            mApplicationContext.sendBroadcast(intent);
                            Logger.info(TAG, "Received message from :" + fromName + " broadcast sent.");
                        }
                    } else{
                        // Body-less messages from a sender whose address contains "bot" are
                        // checked as raw XML for chat-state names: composing reports typing as
                        // true, paused as false, and other states do nothing.
                        if(message.getFrom().toString().contains("bot")) {
                            String xmlMessage = message.toXML().toString();
                            if (xmlMessage.contains(ChatState.composing.toString())) {
                                xampConnectionListener.onAgentType(true);
                            } else if (xmlMessage.contains(ChatState.paused.toString())) {
                                xampConnectionListener.onAgentType(false);
                            }
                        }
                    }


                }
            }
        };
        // The filter passes only Message stanzas; a sync listener is called in order as stanzas
        // are processed.
        StanzaTypeFilter filter = new StanzaTypeFilter(Message.class);
        mConnection.addSyncStanzaListener(mPacketListener, filter);
    }

    /**
     * Each call maps an element name plus namespace to the parser that builds a typed extension;
     * the five chat-state elements each need their own entry, as do carbon "sent" and "received".
     */
    public static void registerSmackProviders() {
        ProviderManager.addExtensionProvider("delay", "urn:xmpp:delay", new DelayInformationProvider());
        ProviderManager.addExtensionProvider("x", "jabber:x:delay", new DelayInformationProvider());
        ProviderManager.addExtensionProvider(DeliveryReceipt.ELEMENT,
                DeliveryReceipt.NAMESPACE,
                new DeliveryReceipt.Provider());
        ProviderManager.addExtensionProvider(DeliveryReceiptRequest.ELEMENT,
                new DeliveryReceiptRequest().getNamespace(),
                new DeliveryReceiptRequest.Provider());
        ProviderManager.addExtensionProvider("forwarded", "urn:xmpp:forward:0", new ForwardedProvider());
        ProviderManager.addExtensionProvider("sent", "urn:xmpp:carbons:2", new CarbonManagerProvider());
        ProviderManager.addExtensionProvider("received", "urn:xmpp:carbons:2", new CarbonManagerProvider());

        ProviderManager.addExtensionProvider("active", "http://jabber.org/protocol/chatstates", new ChatStateExtension.Provider());
        ProviderManager.addExtensionProvider("composing", "http://jabber.org/protocol/chatstates", new ChatStateExtension.Provider());
        ProviderManager.addExtensionProvider("paused", "http://jabber.org/protocol/chatstates", new ChatStateExtension.Provider());
        ProviderManager.addExtensionProvider("inactive", "http://jabber.org/protocol/chatstates", new ChatStateExtension.Provider());
        ProviderManager.addExtensionProvider("gone", "http://jabber.org/protocol/chatstates", new ChatStateExtension.Provider());


        ProviderManager.addExtensionProvider(DeliveryReceipt.ELEMENT, DeliveryReceipt.NAMESPACE, new DeliveryReceipt.Provider());
        ProviderManager.addExtensionProvider(DeliveryReceiptRequest.ELEMENT, "urn:xmpp:receipts",
                new DeliveryReceiptRequest.Provider());

        ProviderManager.addExtensionProvider("c", "http://jabber.org/protocol/caps", new CapsExtensionProvider());
    }


    @Override
    public void connected(XMPPConnection xmppConnection) {
        RoosterConnectionService.sConnectionState = ConnectionState.CONNECTED;
        Logger.info(TAG, "Connected Successfully");
    }

    @Override
    public void authenticated(XMPPConnection xmppConnection, boolean b) {
        RoosterConnectionService.sConnectionState = ConnectionState.CONNECTED;
        Logger.info(TAG, "Authenticated Successfully");
        if (xampConnectionListener != null) {
            xampConnectionListener.onConnected();
        }
    }

    @Override
    public void connectionClosed() {
        RoosterConnectionService.sConnectionState = ConnectionState.DISCONNECTED;
        Logger.info(TAG, "Connectionclosed()");
        if (xampConnectionListener != null) {
            xampConnectionListener.onDisconnected();
        }

    }


    @Override
    public void connectionClosedOnError(Exception e) {
        RoosterConnectionService.sConnectionState = ConnectionState.DISCONNECTED;
        Logger.info(TAG, "ConnectionClosedOnError, error " + e.toString());
        if (xampConnectionListener != null) {
            xampConnectionListener.onDisconnected();
        }
    }

    @Override
    public void reconnectingIn(int i) {
    }

    @Override
    public void reconnectionSuccessful() {
    }

    @Override
    public void reconnectionFailed(Exception e) {
    }


    /**
     * Order matters: SSL context, configuration, receivers, connection object, connect, login,
     * message listener, then reconnection; an exception from connect or login is rethrown, so
     * reconnection is never enabled for a failed attempt.
     */
    public void connect() throws IOException, XMPPException, SmackException {

        Logger.info(TAG, "Connecting to server " + mServiceName);
        // Create the configuration for this new connection
        String androidID = mApplicationContext.getString(R.string.app_name);

        Random random = new Random();
        // Adds the random int as eight uppercase hex digits, so nextInt 255 gives "name.000000FF"
        // and -1 gives "name.FFFFFFFF", giving each session its own resource.
        String resourceExtra = String.format("%s.%08X", androidID, random.nextInt());
        XMPPTCPConnectionConfiguration configuration;
        SSLContext sslcontext = null;
        MemorizingTrustManager trustManager = null;
        try {
            // A TLSv1.2 context is set up with the app-wide trust manager and no key managers, so
            // no client certificate is offered; any exception here is only printed and the method
            // carries on with whatever was assigned.
            sslcontext = SSLContext.getInstance("TLSv1.2");
            // Provider name is only built, never logged
            String sslProviderInfo = "Chat SSL =====>>>"+sslcontext.getProvider().getName();
            trustManager = UmangApplication.getInstance(mApplicationContext).trustManager;
            sslcontext.init(null, new X509TrustManager[]{trustManager}, new SecureRandom());
            // Asks Google Play services to update the platform security provider; the two Play
            // services exceptions are the ways this call reports failure.
            ProviderInstaller.installIfNeeded(mApplicationContext.getApplicationContext());
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        // The socket factory comes from the SSL context, so the socket is TLS from the first byte,
        // and the hostname verifier wraps the platform default through MemorizingTrustManager;
        // presence is sent on login and connecting times out after 10000 ms.
        configuration = XMPPTCPConnectionConfiguration.builder()
                .setHost("chat.example")
                .setPort(DEFAULT_PORT_INT_SOCKET)
                .setServiceName(mServiceName)
                .setResource(resourceExtra)
                .setSendPresence(true)
                .setConnectTimeout(10000)
                .setCustomSSLContext(sslcontext)
                .setDebuggerEnabled(true)
                .setKeystoreType("jks")
                .setSocketFactory(sslcontext.getSocketFactory())
                .setHostnameVerifier(trustManager.wrapHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier()))
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .setCompressionEnabled(false)
                .build();

        Logger.info(TAG, "Username : " + mUsername);
        Logger.info(TAG, "Server : " + mServiceName);


        // Receivers are registered before the connection exists; their handlers only read
        // mConnection when a broadcast arrives.
        setupUiThreadBroadCastMessageReceiver();
        setupUiThreadTypingBroadcastReceiver();
        setupUiImageMessageBroadcastReceiver();

        mConnection = new XMPPTCPConnection(configuration);
        // Registering this object routes connect, authentication and close events into the state
        // updates above.
        mConnection.addConnectionListener(RoosterConnection.this);

        try {
            Logger.info(TAG, "Calling connect() ");
            // 1000 * 100 gives 100000 ms, so replies such as the login result may take up to 100
            // seconds.
            mConnection.setPacketReplyTimeout(1000 * 100);
            mConnection.connect();
            mConnection.login(mUsername, mPassword);
            registerMessageListener();
            Logger.info(TAG, " login() Called ");
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        // Automatic reconnection is switched on only after a successful login, both as the default
        // and for this connection.
        ReconnectionManager reconnectionManager = ReconnectionManager.getInstanceFor(mConnection);
        ReconnectionManager.setEnabledPerDefault(true);
        reconnectionManager.enableAutomaticReconnection();


    }


    /**
     * Joins the three strings with "~~~" and addresses the stanza to the bot account; body "hi",
     * header "tok" and xml "x" give "hi~~~tok~~~x", and a null part becomes the text "null".
     */
    private void sendMessage(String body, String toJid, String header, String xmlMessage) {
        try {

            Message message = new Message("bot@chat.example", Message.Type.chat);
            message.setBody(body+"~~~"+header+"~~~"+xmlMessage);
            // Request a delivery receipt
            message.addExtension(new DeliveryReceiptRequest());
            mConnection.sendStanza(message);

        } catch (Exception e) {

                e.printStackTrace();
            }
    }


    /**
     * Sends no body, only a custom "file" extension with the recipient id, session token and URL;
     * any failure is printed and swallowed.
     */
    private void sendImageMessage(String xampToken, String prefAgentId, String imagePath, String formatMessage) {
        try {

            // The chat's own listener does nothing; incoming replies arrive through the stanza
            // listener instead.
            Chat chat = ChatManager.getInstanceFor(mConnection).createChat("bot@chat.example", new ChatMessageListener() {
                @Override
                public void processMessage(Chat chat, Message message) {
                }
            });

            Message message = new Message();
            DefaultExtensionElement extensionElement = new DefaultExtensionElement("file", "urn:xmpp:file");
            extensionElement.setValue("to", prefAgentId);
            extensionElement.setValue("sessionId", xampToken);
            extensionElement.setValue("url", imagePath);
            message.addExtension(extensionElement);
            chat.sendMessage(message);

        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Sends a custom "composing" or "paused" element in the urn:xmpp:type namespace, carrying the
     * fromJid as "to" and the session token.
     */
    public void sendTypingToAgent(String fromJid, String toJid, String xampToken, boolean isTyping) {
        try {

            Chat chat = ChatManager.getInstanceFor(mConnection).createChat("bot@chat.example", new ChatMessageListener() {
                @Override
                public void processMessage(Chat chat, Message message) {
                }
            });
            Message message = new Message();
            DefaultExtensionElement extensionElement;
            if (isTyping) {
                extensionElement = new DefaultExtensionElement("composing", "urn:xmpp:type");
            } else {
                extensionElement = new DefaultExtensionElement("paused", "urn:xmpp:type");
            }
            extensionElement.setValue("to", fromJid);
            extensionElement.setValue("sessionId", xampToken);
            message.addExtension(extensionElement);
            chat.sendMessage(message);
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Maps extras to parameters: b_body to body, b_to to toJid, u_token to header, pref_value to
     * xmlMessage.
     */
    private void setupUiThreadBroadCastMessageReceiver() {
        uiThreadMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equals("com.blikoon.rooster.sendmessage")) {
                    sendMessage(intent.getStringExtra("b_body"), intent.getStringExtra("b_to"), intent.getStringExtra("u_token"),intent.getStringExtra("pref_value"));
                }
            }
        };

        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.blikoon.rooster.sendmessage");

        registerAppReceiver(uiThreadMessageReceiver, filter);
    }

    private void setupUiImageMessageBroadcastReceiver() {
        uiThreadImageMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equalsIgnoreCase("com.blikoon.rooster.send_image_message")) {
                    // u_token becomes the session token, pref_agent_id the recipient, and
                    // b_img_uri the file URL.
                    sendImageMessage(intent.getStringExtra("u_token"), intent.getStringExtra("pref_agent_id"), intent.getStringExtra("b_img_uri"), intent.getStringExtra("b_body"));
                }
            }
        };

        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.blikoon.rooster.send_image_message");

        registerAppReceiver(uiThreadImageMessageReceiver, filter);
    }

    private void setupUiThreadTypingBroadcastReceiver() {

        uiThreadMessageTyping = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getAction().equalsIgnoreCase("com.blikoon.rooster.usermessage_typing")) {
                    // pref_is_type defaults to false, so a broadcast without that extra sends
                    // "paused".
                    sendTypingToAgent(intent.getStringExtra("b_from"), intent.getStringExtra("pref_agent_id"), intent.getStringExtra("u_token"), intent.getBooleanExtra("pref_is_type", false));

                }
            }
        };

        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.blikoon.rooster.usermessage_typing");

        registerAppReceiver(uiThreadMessageTyping, filter);


    }


    /**
     * From API 33 (TIRAMISU) receivers must declare export status; RECEIVER_NOT_EXPORTED lets only
     * this app's broadcasts reach them, and older versions register without the flag.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mApplicationContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mApplicationContext.registerReceiver(receiver, filter);
        }
    }

    /**
     * Safe to call twice: each receiver is unregistered only while its field is non-null and then
     * nulled, since unregistering the same receiver again throws IllegalArgumentException.
     */
    public void disconnect() {

        Logger.info(TAG, "Disconnecting from serser " + mServiceName);
        if (mConnection != null) {
            mConnection.disconnect();

        }
        mConnection = null;
        if (mApplicationContext != null) {
            if (uiThreadMessageReceiver != null) {
                mApplicationContext.unregisterReceiver(uiThreadMessageReceiver);
                uiThreadMessageReceiver = null;
            }
        }
        if (mApplicationContext != null) {
            if (uiThreadImageMessageReceiver != null) {
                mApplicationContext.unregisterReceiver(uiThreadImageMessageReceiver);
                uiThreadImageMessageReceiver = null;
            }
        }
        if (mApplicationContext != null) {
            if (uiThreadMessageTyping != null) {
                mApplicationContext.unregisterReceiver(uiThreadMessageTyping);
                uiThreadMessageTyping = null;

            }
        }


        // Resets stored chat data: the Jabber id goes back to "bot", token, user id and password
        // are emptied, and the init flag becomes "false".
        if(appPreferencesHelper!=null) {
            appPreferencesHelper.writeStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot");
            appPreferencesHelper.writeStringPreference(AppPreferencesHelper.PREF_CHAT_TOKEN, "");
            appPreferencesHelper.writeStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, "");
            appPreferencesHelper.writeStringPreference("PrefChatUserPass", "");
            appPreferencesHelper.writeStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "false");
        }
    }
}
