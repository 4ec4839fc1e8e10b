/*
 * Stand-in for the MemorizingTrustManager library (de.duenndns.ssl), which no registry serves;
 * written for this project. The library's question screen: shows why a server's certificate is not
 * trusted and lets the user accept it always, once, or not.
 */
package de.duenndns.ssl;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

/** Asks the user about one certificate and hands the answer to MemorizingTrustManager. */
public class MemorizingActivity extends Activity {

    private int decisionId;
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decisionId = getIntent().getIntExtra(MemorizingTrustManager.DECISION_INTENT_ID, 0);
        String text = getIntent().getStringExtra(MemorizingTrustManager.DECISION_INTENT_CERT);
        new AlertDialog.Builder(this)
                .setTitle("Certificate not trusted")
                .setMessage(text)
                .setPositiveButton("Always", (dialog, which) -> answer(MemorizingTrustManager.DECISION_ALWAYS))
                .setNeutralButton("Once", (dialog, which) -> answer(MemorizingTrustManager.DECISION_ONCE))
                .setNegativeButton("Abort", (dialog, which) -> answer(MemorizingTrustManager.DECISION_ABORT))
                .setOnCancelListener(dialog -> answer(MemorizingTrustManager.DECISION_ABORT))
                .show();
    }

    private void answer(int choice) {
        if (!answered) {
            answered = true;
            MemorizingTrustManager.interactResult(decisionId, choice);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        if (!answered) {
            answered = true;
            MemorizingTrustManager.interactResult(decisionId, MemorizingTrustManager.DECISION_ABORT);
        }
        super.onDestroy();
    }
}
