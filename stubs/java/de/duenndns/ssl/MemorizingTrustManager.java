/*
 * Stand-in for the MemorizingTrustManager library (de.duenndns.ssl), which no registry serves;
 * written for this project with only the members the app calls. Like the library, it trusts what
 * the system trusts and, beyond that, the certificates the user accepted: an unknown certificate
 * (or one that does not name the host) is shown to the user, who can accept it always (kept in the
 * app's key store), once (for this run) or not at all.
 */
package de.duenndns.ssl;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * An X509TrustManager over the system's default one (the JVM's default trust store, or the store
 * named by javax.net.ssl.trustStore) and the app's key store of accepted certificates
 * (app_KeyStore/KeyStore.bks in the app's data). Asking the user blocks the calling thread, so a
 * check on the main thread that needs the user fails instead.
 */
public class MemorizingTrustManager implements X509TrustManager {

    static final String DECISION_INTENT_ID = "de.duenndns.ssl.DECISION.decisionId";
    static final String DECISION_INTENT_CERT = "de.duenndns.ssl.DECISION.cert";
    static final int DECISION_INVALID = 0;
    static final int DECISION_ABORT = 1;
    static final int DECISION_ONCE = 2;
    static final int DECISION_ALWAYS = 3;

    private static int decisionId = 0;
    private static final SparseArray<int[]> openDecisions = new SparseArray<>();

    private final Context master;
    private final File keyStoreFile;
    private final KeyStore appKeyStore;
    private final X509TrustManager defaultTrustManager;
    private final X509TrustManager appTrustManager;
    private final Set<String> acceptedOnce = new HashSet<>();

    public MemorizingTrustManager(Context context) {
        master = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File dir = master.getDir("KeyStore", Context.MODE_PRIVATE);
        keyStoreFile = new File(dir, "KeyStore.bks");
        appKeyStore = loadAppKeyStore();
        defaultTrustManager = trustManagerFor(null);
        appTrustManager = trustManagerFor(appKeyStore);
    }

    private KeyStore loadAppKeyStore() {
        try {
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            if (keyStoreFile.exists()) {
                try (InputStream in = new FileInputStream(keyStoreFile)) {
                    ks.load(in, "MTM".toCharArray());
                    return ks;
                } catch (Exception e) {
                    // An unreadable store is started afresh.
                }
            }
            ks.load(null, null);
            return ks;
        } catch (Exception e) {
            throw new IllegalStateException("key store unavailable", e);
        }
    }

    private static X509TrustManager trustManagerFor(KeyStore keyStore) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (Exception e) {
            // No trust manager of this kind: nothing is trusted through it.
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkTrusted(chain, authType, false);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkTrusted(chain, authType, true);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return defaultTrustManager != null ? defaultTrustManager.getAcceptedIssuers() : new X509Certificate[0];
    }

    private void checkTrusted(X509Certificate[] chain, String authType, boolean isServer) throws CertificateException {
        CertificateException failure;
        try {
            check(defaultTrustManager, chain, authType, isServer);
            return;
        } catch (CertificateException e) {
            failure = e;
        }
        if (isAccepted(chain[0])) {
            return;
        }
        try {
            check(appTrustManager, chain, authType, isServer);
            return;
        } catch (CertificateException e) {
            // Not among the accepted ones either: the user decides.
        }
        askUser(chain[0], describe(chain, failure.getMessage()), failure);
    }

    private static void check(X509TrustManager tm, X509Certificate[] chain, String authType, boolean isServer)
            throws CertificateException {
        if (tm == null) {
            throw new CertificateException("no trust manager");
        }
        if (isServer) {
            tm.checkServerTrusted(chain, authType);
        } else {
            tm.checkClientTrusted(chain, authType);
        }
    }

    /** The verifier, passing also when the session's certificate is one the user accepted. */
    public HostnameVerifier wrapHostnameVerifier(final HostnameVerifier defaultVerifier) {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                if (defaultVerifier != null && defaultVerifier.verify(hostname, session)) {
                    return true;
                }
                try {
                    Certificate[] chain = session.getPeerCertificates();
                    if (chain.length == 0 || !(chain[0] instanceof X509Certificate)) {
                        return false;
                    }
                    X509Certificate cert = (X509Certificate) chain[0];
                    // The library ties a host-name exception to the host it was accepted for. Here
                    // any certificate in acceptedOnce or the app's key store passes for every host
                    // name, including one that was accepted only because its chain was not
                    // trusted.
                    if (isAccepted(cert)) {
                        return true;
                    }
                    askUser(cert, "The certificate " + cert.getSubjectDN() + " does not name the host "
                            + hostname + ".", new CertificateException("host name mismatch"));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        };
    }

    private synchronized boolean isAccepted(X509Certificate cert) {
        try {
            String alias = aliasOf(cert);
            return acceptedOnce.contains(alias) || appKeyStore.getCertificate(alias) != null;
        } catch (Exception e) {
            return false;
        }
    }

    private static String aliasOf(X509Certificate cert) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(cert.getEncoded());
        StringBuilder hex = new StringBuilder("cert-");
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String describe(X509Certificate[] chain, String reason) {
        StringBuilder text = new StringBuilder();
        text.append("The server's certificate is not trusted");
        if (reason != null) {
            text.append(" (").append(reason).append(")");
        }
        text.append(".\n");
        for (X509Certificate cert : chain) {
            text.append("\n").append(cert.getSubjectDN()).append("\n  issued by ").append(cert.getIssuerDN())
                    .append("\n  valid until ").append(cert.getNotAfter());
        }
        return text.toString();
    }

    /** Shows the certificate to the user and waits; throws unless they accept it. */
    private void askUser(X509Certificate cert, String text, CertificateException failure) throws CertificateException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw failure;
        }
        int id;
        int[] decision = new int[]{DECISION_INVALID};
        synchronized (openDecisions) {
            id = ++decisionId;
            openDecisions.put(id, decision);
        }
        final Intent intent = new Intent(master, MemorizingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(DECISION_INTENT_ID, id);
        intent.putExtra(DECISION_INTENT_CERT, text);
        new Handler(Looper.getMainLooper()).post(() -> master.startActivity(intent));
        synchronized (decision) {
            while (decision[0] == DECISION_INVALID) {
                try {
                    decision.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw failure;
                }
            }
        }
        switch (decision[0]) {
            case DECISION_ALWAYS:
                store(cert);
                return;
            case DECISION_ONCE:
                // The library accepts a Once answer for the current check only. This stub also
                // adds the certificate to acceptedOnce, so later checks through this instance pass
                // it without asking again.
                synchronized (this) {
                    try {
                        acceptedOnce.add(aliasOf(cert));
                    } catch (Exception e) {
                        throw failure;
                    }
                }
                return;
            default:
                throw failure;
        }
    }

    private synchronized void store(X509Certificate cert) throws CertificateException {
        try {
            appKeyStore.setCertificateEntry(aliasOf(cert), cert);
            try (OutputStream out = new FileOutputStream(keyStoreFile)) {
                appKeyStore.store(out, "MTM".toCharArray());
            }
        } catch (Exception e) {
            throw new CertificateException("certificate not stored", e);
        }
    }

    /** The user's answer (from MemorizingActivity) to the question with this id. */
    static void interactResult(int id, int choice) {
        int[] decision;
        synchronized (openDecisions) {
            decision = openDecisions.get(id);
            openDecisions.remove(id);
        }
        if (decision == null) {
            return;
        }
        synchronized (decision) {
            decision[0] = choice == DECISION_INVALID ? DECISION_ABORT : choice;
            decision.notifyAll();
        }
    }
}
