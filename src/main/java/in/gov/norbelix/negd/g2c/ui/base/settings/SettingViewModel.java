package in.gov.norbelix.negd.g2c.ui.base.settings;

import androidx.databinding.ObservableArrayList;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.scheduler.SchedulerProvider;
import ui.settings.adapter.SettingAdapter;
import ui.settings.di.SettingItem;

/**
 * The rows of the app settings: language, text size, notification settings and account settings.
 * The list is bound to the screen's RecyclerView (settingsObservableArrayList); the text size is
 * kept in PREF_FONT_SIZE as "small", "normal" or "large", which the splash screen reads.
 */
public class SettingViewModel extends BaseViewModel<SettingAdapter.OnItemClickListener> {

    public static final int ROW_LANGUAGE = 0;
    public static final int ROW_FONT_SIZE = 1;
    public static final int ROW_NOTIFICATIONS = 2;
    public static final int ROW_ACCOUNT = 3;

    /** The stored values of the text size, smallest first. */
    public static final String[] FONT_SIZES = {"small", "normal", "large"};

    public final ObservableArrayList<SettingItem> settingsObservableArrayList = new ObservableArrayList<>();

    public SettingViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Replaces the rows. titles, subtitles and icons are indexed by the ROW_ constants; an icon is
     * a drawable id, which a row carries as its position (the value its layout shows as the icon).
     */
    public void loadSettings(String[] titles, String[] subtitles, int[] icons) {
        settingsObservableArrayList.clear();
        for (int row = 0; row < titles.length; row++) {
            SettingItem item = new SettingItem();
            item.setPosition(icons[row]);
            item.setTitle(titles[row]);
            item.setSubtitle(subtitles[row]);
            item.setSelected(false);
            settingsObservableArrayList.add(item);
        }
    }

    /** The code of the app's language ("en" until one is chosen). */
    public String getLanguageCode() {
        return getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
    }

    /** The index in FONT_SIZES of the stored text size; "normal" when none is stored. */
    public int getFontSizeIndex() {
        String size = getDataManager().getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, "normal");
        for (int i = 0; i < FONT_SIZES.length; i++) {
            if (FONT_SIZES[i].equalsIgnoreCase(size)) {
                return i;
            }
        }
        return 1;
    }

    public void saveFontSize(int index) {
        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, FONT_SIZES[index]);
    }
}
