/*
 * Callbacks for a chosen language name, load and save completion, and networking errors (ANError).
 */
package app.language.di;

import com.androidnetworking.error.ANError;

public interface SelectLanguageCallback {
    void onLanguageSelected(String languageName);

    void onComplete();

    void onSaveComplete();
    void onError(ANError e);
}
