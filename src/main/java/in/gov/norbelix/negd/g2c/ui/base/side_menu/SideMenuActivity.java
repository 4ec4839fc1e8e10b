/*
 * Shows the app's side menu: a profile header filled from the stored user record, and an
 * expandable list of menu groups that open other screens, dialogs or the chat. onCreate gets the
 * binding, fills the header through updateProfileView, builds the groups with prepareListData and
 * hands them to SideMenuAdapter. Group taps reach onGroupExpand or onGroupCollapse, and Help and
 * Support child taps reach onChildClick; each switches on list position. Rating and logout use
 * DialogBottomSheetFragment, whose result comes back in onServiceChanged, while the Play Store
 * prompt uses CustomDialogFragment and its onOkClick and onCancelClick callbacks. The star
 * selection and the open Play Store prompt survive recreation through the saved-instance bundle.
 */
package in.gov.norbelix.negd.g2c.ui.base.side_menu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.about_us.AboutUsActivity;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet.DialogBottomSheetViewModel;
import in.gov.norbelix.negd.g2c.ui.base.doc_scanner.ScannedDocumentsActivity;
import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackActivity;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingActivity;

import app.databinding.SideMenuBinding;
import app.sidemenu.di.SideMenuNavigator;
import app.sidemenu.di.SideMenuGroup;
import app.document.model.SideMenuChildItem;
import app.document.model.SideMenuAdapter;
import app.dialog.custom.CustomDialogFragment;
import app.ui.bottomsheet.filter.DialogBottomSheetFragment;
import app.util.AnalyticsHelper;
import app.util.AppUtils;
import app.util.ErrorLogger;
import app.util.MpinEncryptor;
import app.util.TypedCipher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SideMenuActivity extends BaseActivity<SideMenuBinding, SideMenuViewModel> implements SideMenuNavigator, CustomDialogFragment.Listener, DialogBottomSheetViewModel.OnServiceChangedListener, ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {


    /**
     * Dereferenced first thing in onCreate, so it must already be set when onCreate runs;
     * getViewModel returns this same instance.
     */
    public SideMenuViewModel sideMenuViewModel;
    public SideMenuAdapter sideMenuAdapter;
    /**
     * Group rows in display order; a row's index in this list is the value that onGroupExpand and
     * onGroupCollapse switch on.
     */
    public List<SideMenuGroup> headerItemList;
    /**
     * Built lazily by getRateUsDialog and then reused, so a repeated Rate Us tap finds the same
     * fragment and its isAdded check stops a second copy being shown.
     */
    public DialogBottomSheetFragment dialogBottomSheetFragment;
    public TypedCipher sideMenuBinding;
    public DisplayImageOptions options;
    public ImageLoader imageLoader;
    /**
     * True while the Play Store prompt is up; it is written to the saved-instance bundle so the
     * prompt is shown again after recreation, and either prompt button clears it.
     */
    public boolean isRateOnPlayStoreDialog = false;
    /**
     * -1 stands for no star selection; restored from the saved-instance bundle and handed to the
     * rate-us sheet only when that sheet is first built.
     */
    public int valueRating = -1;
    /**
     * Passed to the image loader by updateProfileView; only the failure callback does work, the
     * other three are no-ops.
     */
    public ImageLoadingListener listener = new ImageLoadingListener() {
        @Override
        public void onLoadingStarted(String imageUri, View view) {

        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            // Fall back to the locally picked profile image
            Bitmap bitmap;
            // Both branches read the same local image URI preference; API 29 and above decode
            // through ImageDecoder, older versions through MediaStore.Images.Media.getBitmap.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(SideMenuActivity.this.getContentResolver(), Uri.parse(sideMenuViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, ""))));
                    getBinding(SideMenuActivity.this).profileImage.setImageBitmap(bitmap);
                } else {
                    bitmap = MediaStore.Images.Media.getBitmap(SideMenuActivity.this.getContentResolver(), Uri.parse(sideMenuViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, "")));
                    getBinding(SideMenuActivity.this).profileImage.setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                // Any failure, including an unreadable or empty URI, is only logged, so the image
                // view keeps whatever it already shows.
                ErrorLogger.logException(e);
            }
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {

        }
    };
    public SideMenuBinding binding;

    /**
     * Static accessor that lets the anonymous listener above reach the activity's binding field.
     */
    public static SideMenuBinding getBinding(SideMenuActivity sideMenuActivity) {
        return sideMenuActivity.binding;
    }

    /**
     * A new sheet is created on each call; its "LogOut" tag is the value onServiceChanged matches
     * to run the logout.
     */
    public final void showLogoutDialog() {

        DialogBottomSheetFragment bottomSheetFragment = DialogBottomSheetFragment.newInstance(getString(R.string.logout), "LogOut");
        bottomSheetFragment.setListener(this::onServiceChanged);
        bottomSheetFragment.show(getSupportFragmentManager(), "LogOut");
    }

    /**
     * Parses the user JSON kept in the encrypted preference with Gson on every call; when nothing
     * is stored, Gson returns null for the empty default, which updateProfileView checks for.
     */
    public GeneralData getUserInfo() {
        return new com.google.gson.Gson().fromJson(sideMenuViewModel.getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, ""), GeneralData.class);
    }

    /**
     * The order of the groups added here fixes the positions used by onGroupExpand and
     * onGroupCollapse: 0 profile, 1 service directory, 2 help and support, 3 settings, 4 rate us,
     * 5 scan document, 6 about us, 7 logout. Reordering here means updating both switches.
     */
    public final List<SideMenuGroup> prepareListData() {
        // Help and Support children, in the order onChildClick expects: 0 live chat, 1 feedback, 2
        // email help, 3 FAQ.
        ArrayList<SideMenuChildItem> childItems = new ArrayList<>();
        SideMenuChildItem sideMenuModelItem = new SideMenuChildItem();
        sideMenuModelItem.setTitle(getString(R.string.live_chat));
        childItems.add(sideMenuModelItem);

        sideMenuModelItem = new SideMenuChildItem();
        sideMenuModelItem.setTitle(getString(R.string.send_feedback));
        childItems.add(sideMenuModelItem);


        sideMenuModelItem = new SideMenuChildItem();
        sideMenuModelItem.setTitle(getString(R.string.help_email_help));
        childItems.add(sideMenuModelItem);

        sideMenuModelItem = new SideMenuChildItem();
        sideMenuModelItem.setTitle(getString(R.string.help_faq));
        childItems.add(sideMenuModelItem);

        List<SideMenuGroup> dataList = new ArrayList<SideMenuGroup>();


        // Icon ids are looked up by drawable name from the R.drawable class through
        // AppUtils.getStaticIntField.
        int drawableId = AppUtils.getStaticIntField("ic_name", in.gov.norbelix.negd.g2c.international.R.drawable.class);
        SideMenuGroup sideMenuModel = new SideMenuGroup();
        sideMenuModel.setIcon(drawableId);
        sideMenuModel.setTitle(getString(R.string.my_profile));
        dataList.add(sideMenuModel);


        drawableId = AppUtils.getStaticIntField("ic_service_directory", in.gov.norbelix.negd.g2c.international.R.drawable.class);
        sideMenuModel = new SideMenuGroup();
        sideMenuModel.setIcon(drawableId);
        sideMenuModel.setTitle(getString(R.string.service_directory));
        dataList.add(sideMenuModel);

        // This is the only group given child items, so it is the only one that expands into a
        // sub-list.
        drawableId = AppUtils.getStaticIntField("ic_help_support", in.gov.norbelix.negd.g2c.international.R.drawable.class);
        sideMenuModel = new SideMenuGroup();
        sideMenuModel.setIcon(drawableId);
        sideMenuModel.setTitle(getString(R.string.help_and_support));
        sideMenuModel.setChildItems(childItems);
        dataList.add(sideMenuModel);

        drawableId = AppUtils.getStaticIntField("ic_settings", in.gov.norbelix.negd.g2c.international.R.drawable.class);
        sideMenuModel = new SideMenuGroup();
        sideMenuModel.setIcon(drawableId);
        sideMenuModel.setTitle(getString(R.string.settings));
        dataList.add(sideMenuModel);

        drawableId = AppUtils.getStaticIntField("ic_rateus", in.gov.norbelix.negd.g2c.international.R.drawable.class);
        sideMenuModel = new SideMenuGroup();
        sideMenuModel.setIcon(drawableId);
        sideMenuModel.setTitle(getString(R.string.rate_us));
        dataList.add(sideMenuModel);

        drawableId = AppUtils.getStaticIntField("ic_qr_code_scan", in.gov.norbelix.negd.g2c.international.R.drawable.class);
        sideMenuModel = new SideMenuGroup();
        sideMenuModel.setIcon(drawableId);
        sideMenuModel.setTitle(getString(R.string.scan_doc));
        dataList.add(sideMenuModel);

        drawableId = AppUtils.getStaticIntField("ic_aboutus", in.gov.norbelix.negd.g2c.international.R.drawable.class);
        sideMenuModel = new SideMenuGroup();
        sideMenuModel.setIcon(drawableId);
        sideMenuModel.setTitle(getString(R.string.about_us));
        dataList.add(sideMenuModel);


        drawableId = AppUtils.getStaticIntField("ic_logout", in.gov.norbelix.negd.g2c.international.R.drawable.class);
        sideMenuModel = new SideMenuGroup();
        sideMenuModel.setIcon(drawableId);
        sideMenuModel.setTitle(getString(R.string.logout));
        dataList.add(sideMenuModel);
        return dataList;


    }

    /**
     * Sets the flag before showing, so a rotation while the prompt is open saves true and
     * onRestoreInstanceState brings the prompt back.
     */
    public final void showRateOnPlayStoreDialog() {
        isRateOnPlayStoreDialog = true;
        CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(getString(R.string.rate_on_playstore1), getString(R.string.rate_on_playstore2), getString(R.string.rate_now), getString(R.string.cancel_txt), "playStore");
        customDialogFragment.setListener(SideMenuActivity.this);
        customDialogFragment.showDialog(Objects.requireNonNull(getSupportFragmentManager()));
    }

    /**
     * Builds the sheet once; the stored star selection is applied only at creation, so later
     * changes to valueRating do not reach an existing sheet.
     */
    public final DialogBottomSheetFragment getRateUsDialog() {
        if (dialogBottomSheetFragment == null) {
            dialogBottomSheetFragment = DialogBottomSheetFragment.newInstance(getString(R.string.rate_us), "RateUs");
            dialogBottomSheetFragment.setListener(SideMenuActivity.this::onServiceChanged);
            dialogBottomSheetFragment.setSelectedPosition(valueRating);
        }
        return dialogBottomSheetFragment;
    }

    /**
     * The profile placeholder covers loading, empty URI and failure; memory and disk caching are
     * off, so the picture is fetched again on each load, and RGB_565 uses 2 bytes per pixel
     * instead of 4 for ARGB_8888.
     */
    public final void buildImageOptions() {
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_profile_photo)
                .showImageForEmptyUri(R.drawable.ic_profile_photo)
                .showImageOnFail(R.drawable.ic_profile_photo)
                .cacheInMemory(false)
                .cacheOnDisc(false)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Fills the header from getUserInfo; with no stored user it only hides the loader. It is
     * called from onCreate and again from onRestart.
     */
    public void updateProfileView() {

        if (getUserInfo() != null) {
            binding.versionText.setText(getUserInfo().getNam());

            // An empty mobile number or the literal "0" hides the row; for example "0" goes to the
            // else branch and the view is set to GONE.
            if (getUserInfo().getMno().length() > 0 && !getUserInfo().getMno().equalsIgnoreCase("0")) {
                binding.logoutText.setText(getUserInfo().getMno());
            } else {
                binding.logoutText.setVisibility(View.GONE);
            }

            if (getUserInfo().getEmail().length() > 0) {
                binding.emailText.setText(getUserInfo().getEmail());
            } else {
                binding.emailText.setVisibility(View.GONE);
            }

            // When a local image URI is stored and the user record has a picture URL, that URL is
            // loaded, and on failure the listener falls back to the local URI; when no local URI
            // is stored, a gender icon is shown instead.
            if (!sideMenuViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, "").isEmpty()) {

                if (!getUserInfo().getPic().isEmpty()) {
                    buildImageOptions();
                    imageLoader.displayImage(getUserInfo().getPic(), binding.profileImage, options,
                            listener);
                }

            } else {
                // Gender codes M, F and T pick their own icons, any other value leaves the current
                // image, and a null gender shows the generic profile photo.
                if (getUserInfo().getGndr() != null) {
                    if (getUserInfo().getGndr().equalsIgnoreCase("M")) {
                        binding.profileImage.setImageDrawable(AnalyticsHelper.getDrawableCompat(this, R.drawable.ic_male_user));
                    } else if (getUserInfo().getGndr().equalsIgnoreCase("F")) {
                        binding.profileImage.setImageDrawable(AnalyticsHelper.getDrawableCompat(this, R.drawable.ic_female_user));
                    } else if (getUserInfo().getGndr().equalsIgnoreCase("T")) {
                        binding.profileImage.setImageDrawable(AnalyticsHelper.getDrawableCompat(this, R.drawable.ic_transgender));
                    }

                } else {
                    binding.profileImage.setImageDrawable(AnalyticsHelper.getDrawableCompat(this, R.drawable.ic_profile_photo));
                }
            }
        }
        // Balances the showLoading call made in onCreate before this method runs.
        hideLoading();
    }

    /**
     * Needs headerItemList to be filled first, because the adapter is built from that list.
     */
    public final void setupExpandableList() {
        hideLoading();
        sideMenuAdapter = new SideMenuAdapter(headerItemList);
        binding.menuList.setAdapter(sideMenuAdapter);
        sideMenuAdapter.setContext(this);
        // Null indicators remove the list's default expand arrows for groups and children.
        binding.menuList.setGroupIndicator(null);
        binding.menuList.setChildIndicator(null);
        binding.menuList.setChildDivider(getResources().getDrawable(com.just.agentweb.R.color.white));
        binding.menuList.setDivider(getResources().getDrawable(com.just.agentweb.R.color.white));
        binding.menuList.setDividerHeight(2);

        // Method references route the list's events back into this activity's listener methods.
        binding.menuList.setOnGroupClickListener(this::onGroupClick);
        binding.menuList.setOnGroupExpandListener(this::onGroupExpand);
        binding.menuList.setOnGroupCollapseListener(this::onGroupCollapse);
        binding.menuList.setOnChildClickListener(this::onChildClick);
    }

    /**
     * When the MPIN-set preference is "true", or when it is absent since the default is "true",
     * the profile screen opens with from_side_menu set and this activity finishes; otherwise the
     * MPIN dialog is shown. The analytics event is sent in both cases.
     */
    @Override
    public void openProfile() {
        if (sideMenuViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, "true").equalsIgnoreCase("true")) {
            Intent intent = new Intent(SideMenuActivity.this, ProfileScreenActivity.class);
            intent.putExtra("from_side_menu", true);
            startActivity(intent);
            finish();
        } else {
            AppUtils.showMpinDialog(this, true, "account", "", getViewModel().getDataManager(), getViewModel());
        }
        AnalyticsHelper.trackEvent(SideMenuActivity.this, null, "Edit Button", "clicked", "Side Menu Screen");
    }


    /**
     * Each change of the view model's live data copies the given dataList into the observable
     * list; the list carried by the change itself is not used.
     */
    public final void observeSideMenu(List<SideMenuGroup> dataList) {
        sideMenuViewModel.getSideMutableLiveData().observe(this, new Observer<List<SideMenuGroup>>() {
            @Override
            public void onChanged(List<SideMenuGroup> sideMenuModelLists) {
                sideMenuViewModel.addSideMenuItemsToList(dataList);
            }
        });
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Called by the view model once chat startup has finished or failed; here it only hides the
     * loader.
     */
    @Override
    public void logout() {
        hideLoading();
    }

    @Override
    public void closeMenu() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only the Play Store prompt's tag is handled, and cancelling it clears the flag so it is not
     * restored after recreation.
     */
    @Override
    public void onCancelClick(String tag) {
        switch (tag) {
            case "playStore":
                isRateOnPlayStoreDialog = false;
                break;

        }
    }

    /**
     * Switches on childPosition alone; this works because only the Help and Support group has
     * children. Returning false leaves the click unconsumed.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        switch (childPosition) {
            case 0:
                showLoading();
                sideMenuViewModel.initChat();
                AnalyticsHelper.trackEvent(this, null, "Chat Button", "clicked", "Side Menu Screen");
                break;
            case 1:
                AnalyticsHelper.trackEvent(this, null, "Feedback Button", "clicked", "Side Menu Screen");
                Intent intent = new Intent(this, SendFeedbackActivity.class);

                startActivity(intent);
                finish();
                break;

            case 2:
                AnalyticsHelper.trackEvent(this, null, "Email Support Button", "clicked", "Side Menu Screen");
                startActivity(new Intent(this, EmailSupportActivity.class));
                finish();
                break;

            case 3:
                AnalyticsHelper.trackEvent(this, null, "FAQ Button", "clicked", "Side Menu Screen");
                // The FAQ page path embeds the selected locale preference, defaulting to "en".
                String url = "https://web.norbelix.gov.in/uaw/faq/International/android/" + sideMenuViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en") + "/index.htm";
                if (!url.equalsIgnoreCase("")) {
                    Intent faqIntent = new Intent(this, BrowserActivity.class);
                    faqIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    faqIntent.putExtra("title", getResources().getString(R.string.help_faq));
                    AppUtils.echoValue(SideMenuActivity.this, url);
                    faqIntent.putExtra("url", url);
                    startActivity(faqIntent);
                }

                finish();
                break;

        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the navigator is set before any view-model call, the binding and image
        // loader must exist before updateProfileView uses them, and the group list must exist
        // before setupExpandableList and observeSideMenu.
        super.onCreate(savedInstanceState);
        sideMenuViewModel.setNavigator(this);
        binding = getViewDataBinding();
        imageLoader = ImageLoader.getInstance();
        AnalyticsHelper.setupWindow(getWindow(), this);
        showLoading();
        updateProfileView();
        headerItemList = prepareListData();
        setupExpandableList();
        observeSideMenu(headerItemList);
        binding.iconView.setOnClickListener(v -> finish());
    }

    /**
     * With onGroupClick returning false, a tap on a group that is already expanded arrives here,
     * so these cases mirror onGroupExpand; position 2 has no case, so Help and Support only
     * collapses.
     */
    @Override
    public void onGroupCollapse(int groupPosition) {
        switch (groupPosition) {
            case 0:
                AnalyticsHelper.trackEvent(this, null, "Profile Button", "clicked", "Side Menu Screen");
                // The same MPIN check as an expanded profile row.
                onGroupExpand(groupPosition);
                break;
            case 1:
                AnalyticsHelper.trackEvent(this, null, "Service Directory Button", "clicked", "Side Menu Screen");
                startActivity(new Intent(this, ServiceDirectoryActivity.class));
                finish();
                break;


            case 3:
                AnalyticsHelper.trackEvent(this, null, "Settings Button", "clicked", "Side Menu Screen");
                startActivity(new Intent(this, SettingActivity.class));
                finish();
                break;

            case 4:
                // The isAdded check stops the same lazily built sheet from being shown twice.
                dialogBottomSheetFragment = getRateUsDialog();
                if (!dialogBottomSheetFragment.isAdded()) {
                    dialogBottomSheetFragment.show(getSupportFragmentManager(), "RateUs");
                }
                break;

            case 5:
                AnalyticsHelper.trackEvent(this, null, "Document Scanner Item Clicked", "clicked", "Side Menu Screen");
                startActivity(new Intent(this, ScannedDocumentsActivity.class));
                finish();
                break;

            case 6:
                AnalyticsHelper.trackEvent(this, null, "About Us Button", "clicked", "Side Menu Screen");
                Intent aboutIntent = new Intent(this, AboutUsActivity.class);
                startActivity(aboutIntent);
                finish();
                break;

            case 7:

                showLogoutDialog();
                break;

        }
    }

    /**
     * Returning false lets the list do its default expand or collapse, which is what triggers
     * onGroupExpand or onGroupCollapse for every group.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }

    /**
     * Reached when a group expands, which for childless groups is the first tap. Position 2, Help
     * and Support, has no case, so it only shows its children.
     */
    @Override
    public void onGroupExpand(int groupPosition) {
        switch (groupPosition) {
            case 0:
                // An absent MPIN-set preference counts as "true" and opens the profile directly.
                if (sideMenuViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, "true").equalsIgnoreCase("true")) {
                    Intent intent = new Intent(this, ProfileScreenActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    AppUtils.showMpinDialog(this, true, "account", "", getViewModel().getDataManager(), getViewModel());
                }
                break;
            case 1:
                Intent intent = new Intent(this, ServiceDirectoryActivity.class);
                startActivity(intent);
                finish();
                break;

            case 3:
                AnalyticsHelper.trackEvent(this, null, "Settings Button", "clicked", "Side Menu Screen");
                startActivity(new Intent(this, SettingActivity.class));
                finish();
                break;

            case 4:
                dialogBottomSheetFragment = getRateUsDialog();
                if (!dialogBottomSheetFragment.isAdded()) {
                    dialogBottomSheetFragment.show(getSupportFragmentManager(), "RateUs");
                }
                break;

            case 5:
                AnalyticsHelper.trackEvent(this, null, "Document Scanner Item Clicked", "clicked", "Side Menu Screen");
                startActivity(new Intent(this, ScannedDocumentsActivity.class));
                finish();
                break;

            case 6:
                AnalyticsHelper.trackEvent(this, null, "About Us Button", "clicked", "Side Menu Screen");
                Intent aboutIntent = new Intent(this, AboutUsActivity.class);
                startActivity(aboutIntent);
                finish();
                break;

            case 7:
                showLogoutDialog();
                break;

        }
    }

    /**
     * The Play Store prompt's confirm button clears the flag, then opens the app's store listing.
     */
    @Override
    public void onOkClick(String tag) {
        switch (tag) {
            case "playStore":
                isRateOnPlayStoreDialog = false;
                try {
                    // Opens the market scheme first; if starting it throws, the exception is
                    // logged and the store's web page for the same package id is opened instead.
                    Intent playIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MpinEncryptor.getAppPackageName(SideMenuActivity.this)));
                    startActivity(playIntent);
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                    Intent playIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + MpinEncryptor.getAppPackageName(SideMenuActivity.this)));
                    startActivity(playIntent);
                }
                break;

        }
    }

    /**
     * Refreshes the header when the user comes back, so profile changes made elsewhere show up.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        updateProfileView();
    }

    /**
     * Restores the star selection, defaulting to -1, and shows the Play Store prompt again when it
     * was open at save time.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey("rating_saved_instance")) {
            valueRating = savedInstanceState.getInt("rating_saved_instance", -1);
        }
        if (savedInstanceState.containsKey("rating_playstore")) {
            isRateOnPlayStoreDialog = savedInstanceState.getBoolean("rating_playstore", false);
            if (isRateOnPlayStoreDialog) {
                showRateOnPlayStoreDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(SideMenuActivity.this, "Side Menu Screen");
    }

    /**
     * Saves the two values that onRestoreInstanceState reads back under the same keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("rating_saved_instance", valueRating);
        outState.putBoolean("rating_playstore", isRateOnPlayStoreDialog);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_side_menu;
    }

    @Override
    public SideMenuViewModel getViewModel() {
        return sideMenuViewModel;
    }

    /**
     * Handles results from both bottom sheets, told apart by tag. For "RateUs" the float star
     * value is truncated to an int: 0 stars shows a toast, 1 to 3 open the feedback screen with
     * that rating, and 4 or more submit the rating and show the Play Store prompt.
     */
    @Override
    public void onServiceChanged(String tag, float stars, String feedback) {
        switch (tag) {
            case "RateUs":
                // For example, 3.5 stars becomes 3 and goes to the feedback screen with rating
                // "3", and 0.5 becomes 0 and shows the toast.
                int valueStars = (int) stars;
                if (valueStars == 0) {
                    Toast.makeText(this, getResources().getString(R.string.please_select_stars_to_rate), Toast.LENGTH_SHORT).show();
                } else {
                    if (valueStars < 4) {
                        Intent intent = new Intent(this, SendFeedbackActivity.class);
                        intent.putExtra("showInfo", "true");
                        intent.putExtra("rating", valueStars + "");
                        startActivity(intent);
                    } else {
                        sideMenuViewModel.doRateUs(this, String.valueOf(valueStars));
                        showRateOnPlayStoreDialog();
                    }
                }
                AnalyticsHelper.trackEvent(this, null, "Rate Us Button", "clicked", "Side Menu Screen");
                break;

            // Uses logoutUser, inherited from BaseActivity, once the user confirms in the logout
            // sheet.
            case "LogOut":
                AnalyticsHelper.trackEvent(this, null, "Logout Button", "clicked", "Side Menu Screen");
                logoutUser();
                break;
        }
    }
}
