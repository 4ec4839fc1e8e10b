package in.gov.norbelix.negd.g2c.ui.base.language;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.language.adapter.LanguageItem;
import app.language.di.SelectLanguageCallback;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The language choice: the languages on offer (the layout's list follows
 * languageDataObservableList), the one picked, and the agreement to the terms. Next reports the
 * pick to the screen, and saving it stores the locale the splash screen applies on every start.
 */
public class SelectLanguageViewModel extends BaseViewModel<SelectLanguageCallback> {

    public final ObservableList<LanguageItem> languageDataObservableList = new ObservableArrayList<>();

    /** The terms are agreed to; the agree text toggles it, and the screen's check box follows it. */
    public final ObservableBoolean agreed = new ObservableBoolean(false);

    public SelectLanguageViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Fills the list from three arrays of one order: the names in English, the names in the
     * languages themselves and the locale codes. The saved language starts picked, English when
     * none has been saved yet (the splash screen's default too).
     */
    public void loadLanguages(String[] names, String[] displayNames, String[] codes) {
        String savedCode = getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
        List<LanguageItem> items = new ArrayList<>();
        for (int i = 0; i < codes.length; i++) {
            LanguageItem item = new LanguageItem();
            item.setName(names[i]);
            item.setDisplayName(displayNames[i]);
            item.setCode(codes[i]);
            item.setSelected(codes[i].equals(savedCode));
            items.add(item);
        }
        languageDataObservableList.clear();
        languageDataObservableList.addAll(items);
        if (getNavigator() != null) {
            getNavigator().onComplete();
        }
    }

    /**
     * A row was ticked (checked true) or unticked: only one language is picked at a time. Every
     * changed row, and the tapped one, is set again in the list so the rows redraw from the items.
     */
    public void onLanguageChecked(int position, boolean checked) {
        for (int i = 0; i < languageDataObservableList.size(); i++) {
            LanguageItem item = languageDataObservableList.get(i);
            boolean selected = i == position && checked;
            if (item.isSelected() != selected || i == position) {
                item.setSelected(selected);
                languageDataObservableList.set(i, item);
            }
        }
    }

    /** The picked language, or null when none is. */
    public LanguageItem getSelectedLanguage() {
        for (LanguageItem item : languageDataObservableList) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    public void agreeClick() {
        agreed.set(!agreed.get());
    }

    /** Reports the picked language's name, or null when none is picked. */
    public void nextClick() {
        LanguageItem item = getSelectedLanguage();
        if (getNavigator() != null) {
            getNavigator().onLanguageSelected(item == null ? null : item.getName());
        }
    }

    /**
     * Stores the picked language's code as the locale to apply and marks the choice as made, so
     * the splash screen no longer opens this screen.
     */
    public void saveSelectedLanguage() {
        LanguageItem item = getSelectedLanguage();
        if (item == null) {
            return;
        }
        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, item.getCode());
        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "true");
        if (getNavigator() != null) {
            getNavigator().onSaveComplete();
        }
    }
}
