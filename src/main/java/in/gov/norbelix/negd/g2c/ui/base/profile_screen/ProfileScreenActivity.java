/*
 * Shows the user's profile, lets the user edit it in two tab fragments, changes the profile photo
 * and saves changes after an MPIN check. onCreate registers the activity as the view model's
 * navigator and calls fetchProfile. showProfile then fills the header from the response, or from
 * the stored user data, and builds the general and account tabs. Saving goes through navigateBack,
 * which opens VerifyMpinActivity; onActivityResult merges both fragments' input and the photo into
 * an UpdateProfileRequest for the view model, and showName stores the updated user data as
 * encrypted JSON. A new photo goes from camera or gallery to the cropper, then through
 * rescaleImage and toBase64, leaving Base64 JPEG text in profileImageUrl for the next save.
 */
package in.gov.norbelix.negd.g2c.ui.base.profile_screen;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.profile.ProfileResponse;
import in.gov.norbelix.negd.g2c.data.model.api.update_profile.UpdateProfileRequest;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;

import app.databinding.ProfileScreenBinding;
import app.torvolin.docs.DocumentsPagerAdapter;
import app.profile.di.ProfileView;
import app.profile.accountinfo.ProfileAccountInfoFragment;
import app.profile.info.di.ProfileGeneralInfoFragment;
import app.util.AnalyticsHelper;
import app.util.ErrorLogger;
import app.util.MpinEncryptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import app.util.BitmapUtils;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Implements ProfileView so the view model, which gets this activity through setNavigator, can
 * drive loading, display and save outcomes through the overrides below; HasSupportFragmentInjector
 * exposes Dagger's fragment injector to fragments hosted here.
 */
public class ProfileScreenActivity extends BaseActivity<ProfileScreenBinding, ProfileScreenViewModel> implements ProfileView, HasSupportFragmentInjector {

    /**
     * Injected by Dagger; getViewModel returns this same instance to the base class.
     */
    @Inject
    public ProfileScreenViewModel viewModel;

    /**
     * Permission request codes handled in onRequestPermissionsResult: the camera code needs both
     * CAMERA and WRITE_EXTERNAL_STORAGE, while the gallery code checks only the first grant
     * result.
     */
    private static final int GALLERY_PERMISSION_REQUEST_CODE = 1104;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1101;
    /**
     * Result code for a camera capture; on RESULT_OK the capture URI saved in preferences goes to
     * the cropper.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 2016;


    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public ProfileScreenBinding binding;
    /**
     * Both tab fragments stay null until the first setupTabs call and are replaced by each later
     * one.
     */
    public ProfileGeneralInfoFragment generalInfoFragment;
    public ProfileAccountInfoFragment accountInfoFragment;

    /**
     * Despite its name, this is the request code for VerifyMpinActivity, whose result carries the
     * entered MPIN as the MPIN_TXT extra.
     */
    private static final int CAMERA_REQUEST = 2001;

    /**
     * Result code for a gallery pick; on RESULT_OK the picked URI goes to the cropper.
     */
    private static final int CHOOSE_IMAGE_FROM_GALLERY = 2019;

    /**
     * Request code under which the cropper's result arrives.
     */
    private static final int CROP_IMAGE_ACTIVITY_REQUEST = 203;

    /**
     * FileProvider URI of the file prepared for the next camera capture, also persisted under
     * PREF_IMAGE_URI.
     */
    public Uri imageUri;

    /**
     * Results with this code are forwarded unchanged to accountInfoFragment when it exists.
     */
    private static final int FILE_ACTIVITY = 140;

    /**
     * Set to true once a cropped image has been encoded into profileImageUrl.
     */
    public boolean imageSaved;
    /**
     * Holds either the remote picture address from the profile or, after a crop, Base64 JPEG text;
     * the save branch tells them apart with AnalyticsHelper.isUrl.
     */
    public String profileImageUrl = "";
    /**
     * Cropper output URI as text; written to PREF_LOCAL_IMG_URI when a non-URL picture is saved.
     */
    public String localImageUri = "";

    /**
     * Built in setupDefaultImage: the generic profile drawable shows while loading, for an empty
     * URI and on failure, with memory and disk caching off and RGB_565 bitmaps, which use two
     * bytes per pixel instead of four.
     */
    public DisplayImageOptions displayOptions;
    public ImageLoader imageLoader;
    /**
     * Last response that passed showProfile's null checks; it seeds the tab fragments and tells
     * openCamera whether a current picture exists.
     */
    public ProfileResponse profileResponse = null;
    /**
     * Collects the user data that showName writes out; the save branch sets its picture first.
     */
    public GeneralData generalData = new GeneralData();

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_screen;
    }

    @Override
    public ProfileScreenViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Hands Dagger the injected dispatcher so fragments hosted by this activity can be injected.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        viewModel = getViewModel();
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.setProfileScreenViewModel(viewModel);
        imageLoader = ImageLoader.getInstance();

        setSupportActionBar(binding.toolbar);
        // requireNonNull throws if setSupportActionBar left no action bar; the toolbar title is
        // hidden and textTitle carries the title instead.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

        binding.textTitle.setText(R.string.profile);

        // Tapping imageProfile closes the screen.
        binding.imageProfile.setOnClickListener(view ->
                finish()
        );

        fetchProfile();
        // imageBack stays unclickable until onEditProfileClicked turns edit mode on.
        binding.imageBack.setClickable(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any loading indicator still showing so it does not outlive the activity.
        hideLoading();
    }

    @Override
    public void dismissLoading() {
        hideLoading();
    }

    /**
     * Switches the header into edit mode: imageBack becomes visible and usable, textName hides and
     * textEmail shows, then each existing fragment prepares for editing. An exception from either
     * fragment is swallowed, so one failing tab does not stop the other or the mode switch.
     */
    @Override
    public void onEditProfileClicked() {
        binding.imageBack.setVisibility(View.VISIBLE);
        AnalyticsHelper.logEvent(this,null, "Edit Profile Button", "clicked", "Profile Screen");
        binding.imageBack.setClickable(true);
        binding.imageBack.setEnabled(true);
        binding.textName.setVisibility(View.GONE);
        binding.textEmail.setVisibility(View.VISIBLE);

        if (generalInfoFragment != null) {
            try {
                generalInfoFragment.setupListeners();
            } catch (Exception ex) {

            }

        }
        if (accountInfoFragment != null) {
            try {
                accountInfoFragment.refreshProfileViews();
            } catch (Exception ex) {

            }

        }
    }

    /**
     * The MPIN result comes back under CAMERA_REQUEST and triggers the profile update in
     * onActivityResult.
     */
    public void openMpinVerification() {
        Intent intent = new Intent(this, VerifyMpinActivity.class);
        startActivityForResult(intent, CAMERA_REQUEST);
    }

    /**
     * Acts as the save action: imageBack is disabled, which blocks its photo listener while MPIN
     * entry is open, then VerifyMpinActivity is launched.
     */
    @Override
    public void navigateBack() {


        binding.imageBack.setClickable(false);
        binding.imageBack.setEnabled(false);
        binding.textEmail.setVisibility(View.VISIBLE);
        openMpinVerification();
        AnalyticsHelper.logEvent(this,null, "Save Button", "clicked", "Profile Screen");
    }

    /**
     * Despite its name, this installs the imageBack click listener that logs an event and starts
     * the photo picker through openCamera.
     */
    @Override
    public void showLogoutDialog() {
        binding.imageBack.setOnClickListener(v -> {
            AnalyticsHelper.logEvent(this,null, "Add Photo Button", "clicked", "Profile Screen");
            openCamera();
        });
    }

    @Override
    public void showProfile(ProfileResponse profileResponse) {
        hideLoading();

        // The response is kept and shown only when getPd and getGeneralpd are both present;
        // otherwise the header is rebuilt from stored user data and profileResponse keeps its
        // previous value.
        if (profileResponse != null && profileResponse.getPd() != null && profileResponse.getPd().getGeneralpd() != null) {
            this.profileResponse = profileResponse;
            populateUserData(profileResponse.getPd().getGeneralpd());
        } else {
            refreshUserView();
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Tabs are built after the header, so the fragments receive either the new response or the
        // earlier profileResponse, which is null on the first call.
        setupTabs();

        // An intent extra named from_side_menu opens the screen straight into edit mode once the
        // tabs exist.
        if (getIntent().hasExtra("from_side_menu")) {
            onEditProfileClicked();
        }

    }

    /**
     * Despite the name, no message is shown: loading ends and the header is redrawn from stored
     * user data.
     */
    @Override
    public void showToast(String message) {
        hideLoading();
        refreshUserView();

    }

    /**
     * Shows the given message as a short toast and ends loading.
     */
    @Override
    public void showMobile(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        hideLoading();
    }

    public void showSessionExpired() {
        showSessionExpiredDialog(this);
    }

    public void fetchProfile() {
        // If the fetch throws, the exception is logged, the loading indicator is hidden and a
        // retry message is shown.
        showLoading();

        try {

            // Requests the profile for the stored user's getMno value, passing this activity as
            // the callback target.
            viewModel.doFetchProfileData(viewModel.getUserData().getMno(), this);
        } catch (Exception e) {
            ErrorLogger.log(e);
            hideLoading();
            Toast.makeText(this, getResources().getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears profileImageUrl, so a later save carries an empty picture, builds displayOptions and
     * picks the avatar drawable from the stored user's getGndr letter.
     */
    public void setupDefaultImage() {
        profileImageUrl = "";

        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_profile_photo).showImageForEmptyUri(R.drawable.ic_profile_photo).showImageOnFail(R.drawable.ic_profile_photo).cacheInMemory(false)
                .cacheOnDisc(false).bitmapConfig(Bitmap.Config.RGB_565).build();

        try {
            if (viewModel.getUserData().getGndr().equalsIgnoreCase("M")) {
                binding.imageAvatar.setImageResource(R.drawable.ic_male_user);
            } else if (viewModel.getUserData().getGndr().equalsIgnoreCase("F")) {
                binding.imageAvatar.setImageResource(R.drawable.ic_female_user);
            } else if (viewModel.getUserData().getGndr().equalsIgnoreCase("T")) {
                binding.imageAvatar.setImageResource(R.drawable.ic_transgender);
            } else {
                binding.imageAvatar.setImageResource(R.drawable.ic_profile_photo);
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex);
            binding.imageAvatar.setImageResource(R.drawable.ic_profile_photo);
        }
    }

    public final void populateUserData(GeneralData profileData) {
        // A non-empty getPic value is loaded by imageLoader, with imageLoadingListener falling
        // back to the stored local picture on failure; otherwise the getGndr letter M, F or T
        // chooses a drawable, and any other letter gets the generic one.
        if (!profileData.getPic().isEmpty()) {
            profileImageUrl = profileData.getPic();
            imageLoader.displayImage(profileData.getPic(), binding.imageAvatar, displayOptions, imageLoadingListener);
        } else {
            if (profileData.getGndr().equalsIgnoreCase("M")) {
                binding.imageAvatar.setImageDrawable(AnalyticsHelper.getDrawable(this, R.drawable.ic_male_user));
            } else if (profileData.getGndr().equalsIgnoreCase("F")) {
                binding.imageAvatar.setImageDrawable(AnalyticsHelper.getDrawable(this, R.drawable.ic_female_user));
            } else if (profileData.getGndr().equalsIgnoreCase("T")) {
                binding.imageAvatar.setImageDrawable(AnalyticsHelper.getDrawable(this, R.drawable.ic_transgender));
            } else {
                binding.imageAvatar.setImageDrawable(AnalyticsHelper.getDrawable(this, R.drawable.ic_profile_photo));
            }
        }

        binding.textLabel2.setText(profileData.getNam());

        // The getMno label is hidden for "0" and for values of two characters or fewer; for
        // example "91" is hidden and "9876543210" is shown.
        if (!profileData.getMno().equalsIgnoreCase("0") && profileData.getMno().length() > 2) {
            binding.textLabel3.setText(profileData.getMno());
        } else {
            binding.textLabel3.setVisibility(View.GONE);
        }

        // A null or empty email leaves textLabel1 showing whatever it held before.
        if (profileData.getEmail() != null && profileData.getEmail().length() > 0) {
            binding.textLabel1.setText(profileData.getEmail());
        }
    }

    public final void refreshUserView() {
        // The remote picture is loaded only when PREF_LOCAL_IMG_URI is set, and a failed load is
        // then handled by imageLoadingListener reading that same local URI. With no local URI, the
        // getGndr letter chooses a drawable, and a letter other than M, F or T leaves the avatar
        // unchanged.
        if (!viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, "").isEmpty()) {
            if (!viewModel.getUserData().getPic().isEmpty()) {
                profileImageUrl = viewModel.getUserData().getPic();
                imageLoader.displayImage(viewModel.getUserData().getPic(), binding.imageAvatar, displayOptions, imageLoadingListener);
            }
        } else {
            if (viewModel.getUserData() != null && viewModel.getUserData().getGndr() != null) {
                if (viewModel.getUserData().getGndr().equalsIgnoreCase("M")) {
                    binding.imageAvatar.setImageDrawable(AnalyticsHelper.getDrawable(this, R.drawable.ic_male_user));
                } else if (viewModel.getUserData().getGndr().equalsIgnoreCase("F")) {
                    binding.imageAvatar.setImageDrawable(AnalyticsHelper.getDrawable(this, R.drawable.ic_female_user));
                } else if (viewModel.getUserData().getGndr().equalsIgnoreCase("T")) {
                    binding.imageAvatar.setImageDrawable(AnalyticsHelper.getDrawable(this, R.drawable.ic_profile_placeholder));
                }
            } else {
                binding.imageAvatar.setImageDrawable(AnalyticsHelper.getDrawable(this, R.drawable.ic_profile_photo));

            }
        }

        // Name and getMno labels are always overwritten here, unlike in populateUserData, which
        // can hide the getMno label.
        binding.textLabel2.setText(viewModel.getUserData().getNam());
        binding.textLabel3.setText(viewModel.getUserData().getMno());
    }

    public final void setupTabs() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT is the FragmentPagerAdapter flag under which only
        // the visible page reaches the resumed state.
        DocumentsPagerAdapter adapter = new DocumentsPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Both fragments are created fresh from the current profileResponse and replace the
        // fields, so later calls from this activity reach the tabs of the latest setup.
        generalInfoFragment = new ProfileGeneralInfoFragment(this.profileResponse);
        accountInfoFragment = new ProfileAccountInfoFragment(this.profileResponse);
        adapter.addFragment(generalInfoFragment, getString(R.string.general_information));
        adapter.addFragment(accountInfoFragment, getString(R.string.account_information));
        binding.viewPager.setAdapter(adapter);
    }

    public final void openCamera() {

        // Only prepares a target file for a capture and shows the picker dialog; nothing is
        // written to the file here.
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), MpinEncryptor.getImageFolderName(this));

        if (!directory.exists()) {
            directory.mkdirs();
        }

        // A millisecond timestamp keeps each capture's file name distinct.
        File file = new File(directory + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus .fileprovider and must match a provider declared
        // for the app, or getUriForFile throws IllegalArgumentException.
        imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);

        // Persisted so the capture branch of onActivityResult reads the URI back from preferences
        // instead of from the field.
        viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_IMAGE_URI, imageUri.toString());
        boolean currentImage;
        // True only when the kept response has a non-empty picture; the picker dialog receives it
        // along with the capture URI.
        currentImage = (this.profileResponse != null && profileResponse.getPd() != null &&
        profileResponse.getPd().getGeneralpd() != null && profileResponse.getPd().getGeneralpd().getPic().length() > 0);
        AnalyticsHelper.showImagePickerDialog(this,imageUri, true, currentImage);
    }

    /**
     * Branches are tested in order and at most one runs. onActivityResult runs on the main thread,
     * so each runOnUiThread body runs at once, and exceptions escaping those bodies reach the
     * outer catch, which logs, hides loading and shows a retry toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (requestCode == FILE_ACTIVITY) {
                if(accountInfoFragment!=null){
                    accountInfoFragment.onActivityResult(requestCode,resultCode,data);
                }
            } else if (requestCode == CAMERA_REQUEST && data != null) {

                // An empty MPIN shows a prompt. One or two characters match neither check, so
                // nothing happens. Three or more characters start the update. A missing MPIN_TXT
                // extra makes requireNonNull throw into the outer catch.
                if (Objects.requireNonNull(data.getStringExtra("MPIN_TXT")).length() == 0) {
                    Toast.makeText(this, getResources().getString(R.string.enter_mpin_to_verify), Toast.LENGTH_LONG).show();
                } else if (Objects.requireNonNull(data.getStringExtra("MPIN_TXT")).length() > 2) {
                    showLoading();
                    // imageBack is hidden while the update runs.
                    binding.imageBack.setVisibility(View.GONE);

                    String mpin = data.getStringExtra("MPIN_TXT");
                    // Both fragments exist only after showProfile has called setupTabs. Any
                    // exception thrown here is logged by the catch at the end of
                    // onActivityResult, which also hides the loading indicator.
                    UpdateProfileRequest updateProfileRequest = generalInfoFragment.buildUpdateRequest(mpin, this.viewModel.getDataManager());
                    accountInfoFragment.fillUpdateRequest(updateProfileRequest, this.viewModel.getDataManager());

                    // A URL picture goes out with flag URL. Otherwise the Base64 text goes out
                    // without that flag and localImageUri is stored as the local picture.
                    if (AnalyticsHelper.isUrl(profileImageUrl)) {
                        updateProfileRequest.setFlag("URL");
                        updateProfileRequest.setPic(profileImageUrl);

                        if (profileImageUrl.isEmpty()) {
                            this.viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, profileImageUrl);
                        }

                        generalData.setPic(profileImageUrl);
                    } else {
                        updateProfileRequest.setPic(profileImageUrl);
                        generalData.setPic(profileImageUrl);
                        this.viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, localImageUri);
                    }
                    // init runs after every field, the picture included, has been filled; the view
                    // model then sends the request together with the picture value.
                    updateProfileRequest.init(this, this.viewModel.getDataManager());
                    this.viewModel.doUpdateProfileData(updateProfileRequest, this, profileImageUrl);
                }
            } else if ((requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) && (resultCode == Activity.RESULT_CANCELED)) {
                if (!isFinishing()) {
                }

            } else if ((requestCode == CHOOSE_IMAGE_FROM_GALLERY) && (resultCode == Activity.RESULT_CANCELED)) {
                if (!isFinishing()) {
                }

            } else if ((requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) && (resultCode == Activity.RESULT_OK)) {
                if (!isFinishing()) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The capture URI is read back from PREF_IMAGE_URI and cropped at
                                // a fixed 1:1 aspect ratio with guidelines on and JPEG output
                                // quality 70.
                                imageUri = Uri.parse(viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_IMAGE_URI, ""));
                                if (imageUri != null) {
                                    CropImage.activity(Uri.parse(imageUri.toString())).
                                            setAspectRatio(500, 500).setFixAspectRatio(true).setOutputCompressQuality(70)
                                            .setGuidelines(CropImageView.Guidelines.ON).start(ProfileScreenActivity.this);
                                }
                            } catch (Exception ex) {
                                ErrorLogger.log(ex);
                                Toast.makeText(ProfileScreenActivity.this, getResources().getString(R.string.please_try_again), Toast.LENGTH_LONG).show();

                            }


                        }
                    });
                }
            } else if ((requestCode == CHOOSE_IMAGE_FROM_GALLERY) && (resultCode == Activity.RESULT_OK)) {
                if (!isFinishing()) {
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The picked content URI is cropped with the same settings as a
                                // camera capture.
                                CropImage.activity(Uri.parse(data.getData().toString())).
                                        setAspectRatio(500, 500).setFixAspectRatio(true).setOutputCompressQuality(70).setGuidelines(CropImageView.Guidelines.ON).start(ProfileScreenActivity.this);
                            }
                        });

                    } catch (Exception ex) {
                        Toast.makeText(this, getResources().getString(R.string.please_try_again), Toast.LENGTH_LONG).show();

                    }
                }
            } else if (requestCode == CROP_IMAGE_ACTIVITY_REQUEST) {

                // The cropper result is read for any result code but used only on RESULT_OK.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);

                if (resultCode == RESULT_OK) {
                    if (isFinishing()) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Uri resultUri = result.getUri();
                            Bitmap bm = null;

                            try {
                                // The crop is sampled down toward 500 px, compressed to JPEG at
                                // quality 70, decoded again and Base64 encoded, and toBase64
                                // compresses it a second time at 70; the avatar shows the sampled
                                // bitmap bm rather than the recompressed one.
                                bm = rescaleImage(ProfileScreenActivity.this, resultUri, 500);
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                bm.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                                byte[] byteArray = stream.toByteArray();
                                Bitmap imageUnified = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArray));

                                // From here on, the next MPIN save sends this Base64 text as the
                                // picture and records resultUri as the local picture.
                                profileImageUrl = encodeBitmap(ProfileScreenActivity.this, imageUnified);
                                localImageUri = resultUri.toString();

                                imageSaved = true;
                                binding.imageAvatar.setImageBitmap(bm);
                            } catch (IOException e) {
                                ErrorLogger.log(e);
                            }
                        }
                    });
                }
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex);
            hideLoading();
            Toast.makeText(this, getResources().getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads only the bounds first, then decodes again from a fresh stream with the computed
     * inSampleSize; each stream is closed in a finally block. Throws FileNotFoundException when
     * the content resolver cannot open the URI.
     */
    public static Bitmap rescaleImage(Context context, Uri viewUri, int targetSize) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream boundsStream = context.getContentResolver().openInputStream(viewUri);
        try {
            BitmapFactory.decodeStream(boundsStream, null, options);
        } finally {
            BitmapUtils.closeQuietly(boundsStream);
        }
        int width = options.outWidth;
        int height = options.outHeight;
        // Sampling never goes below 2, so even a small image is halved. With targetSize 500, a
        // 2000 by 1500 image halves to 1000 by 750 (scale 4), then 500 by 375 stops the loop, so
        // it decodes at scale 4 to about 500 by 375. A 600 by 600 image stops at once and decodes
        // to 300 by 300. A targetSize of 0 skips the loop and keeps 2.
        int scale = 2;
        if (targetSize != 0) {
            // Double the sample size while both halved dimensions stay at or above the target
            while (true) {
                width /= 2;
                if (width < targetSize)
                    break;

                height /= 2;
                if (height < targetSize)
                    break;

                scale *= 2;
            }
        }

        // Decode bitmap with inSampleSize set
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = scale;
        InputStream imageStream = context.getContentResolver().openInputStream(viewUri);
        try {
            return BitmapFactory.decodeStream(imageStream, null, options2);
        } finally {
            BitmapUtils.closeQuietly(imageStream);
        }
    }

    /**
     * Static bridge to the instance method toBase64, called from the crop runnable.
     */
    public static String encodeBitmap(ProfileScreenActivity profileScreenActivity, Bitmap imageUnified) {
        return profileScreenActivity.toBase64(imageUnified);
    }

    /**
     * Compresses to JPEG at quality 70 and encodes with Base64.DEFAULT, whose output is wrapped
     * with line breaks; a bitmap that was already compressed upstream is encoded lossily again.
     */
    public final String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.logScreenView(this,"Profile Screen");
    }


    /**
     * Only failures are handled. The avatar is then decoded from the URI stored in
     * PREF_LOCAL_IMG_URI, using ImageDecoder from API 29 on and MediaStore.Images.Media.getBitmap
     * below that. If that URI cannot be read, the exception is logged and the avatar keeps the
     * loader's failure image.
     */
    public ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
        @Override
        public void onLoadingStarted(String s, View view) {

        }

        @Override
        public void onLoadingFailed(String s, View view, FailReason failReason) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageDecoder.Source source =
                            ImageDecoder.createSource(getContentResolver(),
                            Uri.parse(viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, "")));
                    Bitmap bitmap = ImageDecoder.decodeBitmap(source);
                    // Set the bitmap to the ImageView
                    binding.imageAvatar.setImageBitmap(bitmap);
                } else {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap (getContentResolver(), Uri.parse(viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, "")));
                    binding.imageAvatar.setImageBitmap(bitmap);
                }

            } catch (Exception ex) {
                ErrorLogger.log(ex);
            }
        }

        @Override
        public void onLoadingComplete(String s, View view, Bitmap bitmap) {

        }

        @Override
        public void onLoadingCancelled(String s, View view) {

        }
    };

    /**
     * Despite its name, this completes the update on screen: it sets the static isProfileUpdated
     * flag, copies the stored user data into generalData on top of the picture set in the save
     * branch, and switches the header out of edit mode.
     */
    @Override
    public void showName(String documentName) {
        UmangApplication.isProfileUpdated = true;
        generalData.setUid(viewModel.getUserData().getUid());
        generalData.setSid(viewModel.getUserData().getSid());
        generalData.setStname(viewModel.getUserData().getStname());
        generalData.setAadhr(viewModel.getUserData().getAadhr());
        generalData.setAbbr(viewModel.getUserData().getAbbr());
        generalData.setAccode(viewModel.getUserData().getAccode());
        generalData.setAciocode(viewModel.getUserData().getAciocode());
        generalData.setAmnos(viewModel.getUserData().getAmnos());
        generalData.setCcode(viewModel.getUserData().getCcode());
        generalData.setCdate(viewModel.getUserData().getCdate());
        generalData.setCid(viewModel.getUserData().getCid());
        generalData.setCiocode(viewModel.getUserData().getCiocode());
        generalData.setCty(viewModel.getUserData().getCty());
        generalData.setDatkn(viewModel.getUserData().getDatkn());
        generalData.setDbg(viewModel.getUserData().getDbg());
        generalData.setDlink(viewModel.getUserData().getDlink());
        generalData.setDrtkn(viewModel.getUserData().getDrtkn());
        generalData.setDgt(viewModel.getUserData().getDgt());
        generalData.setEmails(viewModel.getUserData().getEmails());
        generalData.setGcmid(viewModel.getUserData().getGcmid());
        generalData.setIvrlang(viewModel.getUserData().getIvrlang());
        generalData.setLang(viewModel.getUserData().getLang());
        generalData.setMno(viewModel.getUserData().getMno());
        generalData.setMpin(viewModel.getUserData().getMpin());
        generalData.setMod(viewModel.getUserData().getMod());
        generalData.setMstatus(viewModel.getUserData().getMstatus());
        generalData.setNtfp(viewModel.getUserData().getNtfp());
        generalData.setNtft(viewModel.getUserData().getNtft());
        generalData.setOmode(viewModel.getUserData().getOmode());
        generalData.setOpid(viewModel.getUserData().getOpid());
        generalData.setOstate(viewModel.getUserData().getOstate());
        generalData.setPc(viewModel.getUserData().getPc());
        generalData.setPcdtime(viewModel.getUserData().getPcdtime());
        generalData.setPctime(viewModel.getUserData().getPctime());
        generalData.setPsprt(viewModel.getUserData().getPsprt());
        generalData.setRecflag(viewModel.getUserData().getRecflag());
        generalData.setRefid(viewModel.getUserData().getRefid());
        generalData.setSid(viewModel.getUserData().getSid());
        generalData.setStname(viewModel.getUserData().getStname());
        generalData.setSrid(viewModel.getUserData().getSrid());
        generalData.setStatus(viewModel.getUserData().getStatus());
        generalData.setStemblem(viewModel.getUserData().getStemblem());
        generalData.setTkn(viewModel.getUserData().getTkn());
        generalData.setType(viewModel.getUserData().getType());
        generalData.setUid(viewModel.getUserData().getUid());
        binding.textName.setVisibility(View.VISIBLE);
        binding.textEmail.setVisibility(View.GONE);
        // The fragments receive generalData before it is serialized, so the JSON written with
        // writeEncryptedStringPreference under PREF_USER_INFO_JSON reflects its state after those
        // calls.
        if (generalInfoFragment != null) {
            generalInfoFragment.fillGeneralData(generalData);
        }
        if (accountInfoFragment != null) {
            accountInfoFragment.fillProfileData(generalData);
        }
        Gson gson = new Gson();
        viewModel.getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, gson.toJson(generalData));
        // Loading ends before the message dialog shows documentName.
        hideLoading();
        AnalyticsHelper.showMessageDialog(this,documentName, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case CAMERA_PERMISSION_REQUEST_CODE:
                // Both entries default to granted, so a permission absent from the request counts
                // as granted. For example, a request for CAMERA alone that is denied overwrites
                // only the CAMERA entry and leads to the denied dialog, while granting it opens
                // the camera.
                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with both permissions
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }

                if ((perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                        && (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    // imageUri holds whatever the last openCamera call set.
                    AnalyticsHelper.openCamera(this, imageUri);
                } else {
                    AnalyticsHelper.showPermissionDeniedDialog(this, getResources().getString(R.string.denied_camera_and_storage_permission_help_text));
                }

                break;

            case GALLERY_PERMISSION_REQUEST_CODE:
                // Only the first grant result is checked; an empty result array, as when the
                // request is interrupted, counts as denied. Request codes other than these two are
                // ignored.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    AnalyticsHelper.openGallery(this);

                } else {
                    AnalyticsHelper.showPermissionDeniedDialog(this, getResources().getString(R.string.denied_read_storage_peermission_help_text));

                }
                break;
        }
    }

}
