/*
 * Shows and manages the user's recovery email, alternate mobile number and linked Facebook, Google
 * and Twitter accounts inside the profile screen. onCreate expands the stored social-info JSON
 * into per-platform preferences. onViewCreated then fills the locked fields from the passed
 * ProfileResponse or the view model's user data, and draws the linked accounts from those
 * preferences. Adding or changing contact details, linking and unlinking all leave through
 * startActivityForResult, and onActivityResult routes each reply by request code: 1021 for contact
 * screens, 2001 for MPIN entry, 9001 for Google sign-in, 140 for Twitter and the rest to Facebook.
 * The fields selectedSocial and pendingAction carry the chosen platform and action across the MPIN
 * round trip, while network work goes to ProfileAccountInfoViewModel.
 */
package app.profile.accountinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.FacebookException;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import com.facebook.FacebookCallback;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.UserSocialInfo;
import in.gov.norbelix.negd.g2c.data.model.api.profile.ProfileResponse;
import in.gov.norbelix.negd.g2c.data.model.api.update_profile.UpdateProfileRequest;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen.AltMobileActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen.EmailSetActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_acnt_info.ProfileAccountInfoViewModel;
import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;

import app.databinding.AbstractProfileAccountInfoBinding;
import app.dialog.custom.CustomDialogFragment;
import app.di.BaseFragment;
import in.gov.norbelix.negd.g2c.ui.base.profile.ProfileDataSaver;
import app.util.ValidationConstants;
import app.util.AnalyticsHelper;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Displays the account and social media details
 */
public class ProfileAccountInfoFragment extends BaseFragment<AbstractProfileAccountInfoBinding, ProfileAccountInfoViewModel> implements ProfileAccountInfoNavigator, CustomDialogFragment.Listener {
    /**
     * Set in onViewCreated; every view access below goes through it, so methods that touch views
     * must not run before that point.
     */
    public AbstractProfileAccountInfoBinding profileAccountInfoBinding;
    public ViewModelProvider.Factory factory;
    public ProfileAccountInfoViewModel profileAccountInfoViewModel;
    public String screenTag = "SocialMediaAccount";
    public String originalEmail;
    public String originalMobile;
    /**
     * Kept in step with the verified label by updateEmailState; while it is true, tapping
     * verifyEmail does nothing.
     */
    public boolean emailVerified = false;
    public ImageLoader imageLoader;
    /**
     * Null when the no-argument constructor is used; onViewCreated then fills the fields from the
     * view model's user data instead.
     */
    public ProfileResponse profileResponse;
    public DisplayImageOptions facebookImageOptions;
    public DisplayImageOptions googleImageOptions;
    public DisplayImageOptions twitterImageOptions;
    /**
     * Receives every activity result whose request code matches no switch case, which is how
     * Facebook login results reach the callback registered in initFacebookLogin.
     */
    public com.facebook.CallbackManager callbackManager;
    /**
     * Created only in linkTwitterAccount and null until then, which is why the Twitter result
     * branch checks it before forwarding.
     */
    public TwitterAuthClient twitterAuthClient;
    public GoogleSignInClient googleSignInClient;
    /**
     * Platform keys are compared case-insensitively in selectedSocial, showUnlinkDialog and
     * showEmail, and are passed to the view model as the account type.
     */
    public String facebookKey = "facebook";
    public String googleKey = "google";
    public String twitterKey = "twitter";
    /**
     * Platform chosen before the MPIN screen opens, read when its 2001 result returns to pick the
     * account to link or unlink; while it is empty no platform branch matches.
     */
    public String selectedSocial = "";
    /**
     * Either "link" or "unlink", set by the icon handlers just before a 2001 launch. It starts
     * null and onActivityResult dereferences it, so every path that opens the MPIN screen must set
     * it first; any value other than "link" takes the unlink branch.
     */
    public String pendingAction;

    /**
     * Read permissions requested at Facebook login; email must be granted for the Graph request in
     * initFacebookLogin to return it.
     */
    public final List<String> facebookPermissions = Arrays.asList("email", "public_profile");

    /**
     * Keeps the response so onViewCreated and updateVerificationViews can show its general data.
     */
    public ProfileAccountInfoFragment(ProfileResponse profileResponse) {
        this.profileResponse = profileResponse;
    }

    public ProfileAccountInfoFragment() {
    }

    @Override
    public ProfileAccountInfoViewModel createViewModel() {
        // Also assigns profileAccountInfoViewModel, which every other method uses.
        profileAccountInfoViewModel = new ViewModelProvider(this, factory).get(ProfileAccountInfoViewModel.class);
        return profileAccountInfoViewModel;
    }

    @Override
    public int getVariableId() {
        // Data binding variable id of the view model
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_account_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs profileAccountInfoViewModel already assigned through createViewModel; the view
        // model reports results back through this fragment's navigator methods.
        profileAccountInfoViewModel.setNavigator(this);
        // The callback manager must exist before initFacebookLogin registers the login callback
        // with it.
        callbackManager = com.facebook.CallbackManager.Factory.create();
        initFacebookLogin();
        imageLoader = ImageLoader.getInstance();
        // The Google client asks for the email on top of the default profile, so
        // handleGoogleSignIn can send account.getEmail().
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        gsoBuilder.requestEmail();
        GoogleSignInOptions gso = gsoBuilder.build();
        googleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(getActivity(), gso);
        // Runs before onViewCreated, so the per-platform preferences are current when
        // onPhotoPressed reads them.
        storeSocialIds();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        profileAccountInfoBinding = getBinding();
        profileAccountInfoBinding.setViewModel(profileAccountInfoViewModel);
        profileAccountInfoBinding.emailInput.setBackgroundEditText(null);
        profileAccountInfoBinding.altMobileInput.setBackgroundEditText(null);

        // Makes both inputs display-only and hides the add and options controls before any values
        // go in.
        lockFields();

        // The server profile is used only when it carries a pd block; fillFromProfileResponse
        // further needs generalpd and changes nothing without it.
        if (profileResponse != null && profileResponse.getPd() != null) {
            fillFromProfileResponse();
        } else {
            fillFromUserData();
        }
        originalEmail = profileAccountInfoBinding.emailInput.getEditText();
        originalMobile = profileAccountInfoBinding.altMobileInput.getEditText();

        // A verified email ignores the tap; otherwise a confirm dialog tagged resend_email leads
        // to onOkClick.
        profileAccountInfoBinding.verifyEmail.setOnClickListener(v -> {
            if (!emailVerified) {
                showResendEmailDialog();
            }
        });

        // Both add buttons and the popup's update item share request code 1021, so
        // onActivityResult tells email from mobile by which extra, ALT_NUM or EMAIL, comes back.
        profileAccountInfoBinding.addAltMobile.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AltMobileActivity.class);
            intent.putExtra("titletext", getResources().getString(R.string.add_alt_mob_num));
            intent.putExtra("fromAccountRecovery", "true");
            startActivityForResult(intent, 1021);
        });

        profileAccountInfoBinding.addEmail.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), EmailSetActivity.class);
            intent.putExtra("titletext", getResources().getString(R.string.add_email_address));
            intent.putExtra("fromAccountRecovery", "true");
            startActivityForResult(intent, 1021);
        });

        profileAccountInfoBinding.emailOptions.setOnClickListener(v -> showSocialMenu("email", v));
        profileAccountInfoBinding.altMobileOptions.setOnClickListener(v -> showSocialMenu("phone", v));

        // Facebook linking first drops any Facebook session through onDetailsOpened. Then, as with
        // Google and Twitter, it records the platform and action and asks for the MPIN; the
        // sign-in itself starts only when the 2001 result arrives.
        profileAccountInfoBinding.addFbIcon.setOnClickListener(v -> {
            if (isNetworkConnected()) {
                onDetailsOpened();
                selectedSocial = facebookKey;
                pendingAction = "link";
                Intent intent = new Intent(getActivity(), VerifyMpinActivity.class);
                startActivityForResult(intent, 2001);
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.please_check_network_and_try_again), Toast.LENGTH_LONG).show();
            }
        });

        profileAccountInfoBinding.addGoogleIcon.setOnClickListener(v -> {
            if (isNetworkConnected()) {
                selectedSocial = googleKey;
                pendingAction = "link";
                Intent intent = new Intent(getActivity(), VerifyMpinActivity.class);
                startActivityForResult(intent, 2001);
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.please_check_network_and_try_again), Toast.LENGTH_LONG).show();
            }
        });


        profileAccountInfoBinding.addTwitterIcon.setOnClickListener(v -> {
            if (isNetworkConnected()) {
                selectedSocial = twitterKey;
                pendingAction = "link";
                Intent intent = new Intent(getActivity(), VerifyMpinActivity.class);
                startActivityForResult(intent, 2001);
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.please_check_network_and_try_again), Toast.LENGTH_LONG).show();
            }
        });


        // Tapping a linked icon marks an unlink and shows a confirm dialog; the MPIN screen opens
        // only after OK.
        profileAccountInfoBinding.fbAddedIcon.setOnClickListener(v -> {
            pendingAction = "unlink";
            showUnlinkDialog(facebookKey);
        });

        profileAccountInfoBinding.googleAddedIcon.setOnClickListener(v -> {
            pendingAction = "unlink";
            showUnlinkDialog(googleKey);
        });

        profileAccountInfoBinding.twitterAddedIcon.setOnClickListener(v -> {
            pendingAction = "unlink";
            showUnlinkDialog(twitterKey);
        });



        // Runs after filling, so these controls end up hidden even where updateEmailState showed
        // emailOptions; later calls such as updateVerificationViews, onOkClick and activity
        // results show them again.
        profileAccountInfoBinding.emailOptions.setVisibility(View.GONE);
        profileAccountInfoBinding.altMobileOptions.setVisibility(View.GONE);
        profileAccountInfoBinding.addAltMobile.setVisibility(View.GONE);
        profileAccountInfoBinding.addEmail.setVisibility(View.GONE);

        // Draws the linked social accounts from the preferences written by storeSocialIds.
        onPhotoPressed();
    }

    /**
     * Signs the Google client out, which clears the account it remembers; both the outcome and any
     * exception are ignored.
     */
    @Override
    public void showLoading() {
        try {
            googleSignInClient
                    .signOut()
                    .addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
                        }
                    });
        }  catch (Exception ex){}
    }

    @Override
    public void showAddress(String address) {
        // Only dismisses the progress dialog; the address argument is not displayed.
        hideProgressDialog();
    }


    /**
     * Copies email and alternate mobile from generalpd into the inputs and skips null or empty
     * values, leaving whatever text is already there. A present email also sets the verify
     * controls through updateEmailState. Unlike updateVerificationViews, it leaves the add and
     * options controls untouched.
     */
    public final void fillFromProfileResponse() {
        if (profileResponse != null && profileResponse.getPd() != null && profileResponse.getPd().getGeneralpd() != null) {
            GeneralData generalData = profileResponse.getPd().getGeneralpd();

            profileAccountInfoBinding.emailInput.setEnabledEditText(false);
            profileAccountInfoBinding.altMobileInput.setEnabledEditText(false);

            if (generalData.getEmail() != null && !generalData.getEmail().equalsIgnoreCase("")) {
                profileAccountInfoBinding.emailInput.setEditText(generalData.getEmail());
                updateEmailState(generalData.getEmail());
            }

            if (generalData.getAmno() != null && !generalData.getAmno().equalsIgnoreCase(""))
                profileAccountInfoBinding.altMobileInput.setEditText(generalData.getAmno());

        }
    }

    /**
     * Fills the fields the same way as fillFromProfileResponse and also picks the controls for
     * each field. A present value shows its options menu and hides its add button; a null or empty
     * one does the opposite. Without a generalpd block nothing changes.
     */
    public final void updateVerificationViews() {
        if (profileResponse != null && profileResponse.getPd() != null && profileResponse.getPd().getGeneralpd() != null) {
            GeneralData generalData = profileResponse.getPd().getGeneralpd();

            profileAccountInfoBinding.emailInput.setEnabledEditText(false);
            profileAccountInfoBinding.altMobileInput.setEnabledEditText(false);

            if (generalData.getEmail() != null && !generalData.getEmail().equalsIgnoreCase("")) {
                profileAccountInfoBinding.emailInput.setEditText(generalData.getEmail());
                profileAccountInfoBinding.emailOptions.setVisibility(View.VISIBLE);
                profileAccountInfoBinding.addEmail.setVisibility(View.GONE);
                updateEmailState(generalData.getEmail());
            } else {
                profileAccountInfoBinding.emailOptions.setVisibility(View.GONE);
                profileAccountInfoBinding.addEmail.setVisibility(View.VISIBLE);
            }

            if (generalData.getAmno() != null && !generalData.getAmno().equalsIgnoreCase("")) {
                profileAccountInfoBinding.altMobileInput.setEditText(generalData.getAmno());
                profileAccountInfoBinding.altMobileOptions.setVisibility(View.VISIBLE);
                profileAccountInfoBinding.addAltMobile.setVisibility(View.GONE);
            } else {
                profileAccountInfoBinding.altMobileOptions.setVisibility(View.GONE);
                profileAccountInfoBinding.addAltMobile.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fallback when no server profile was passed. Values go in as returned with no empty check,
     * getUserData() must not return null, and updateEmailState then sets the verify controls from
     * the email.
     */
    public final void fillFromUserData() {
        profileAccountInfoBinding.emailInput.setEditText(profileAccountInfoViewModel.getUserData().getEmail());
        profileAccountInfoBinding.altMobileInput.setEditText(profileAccountInfoViewModel.getUserData().getAmno());

        updateEmailState(profileAccountInfoViewModel.getUserData().getEmail());
    }

    public void refreshProfileViews() {
        updateVerificationViews();
    }

    /**
     * Turns off click, focus, touch focus and the cursor on both inputs so they act as
     * display-only text, and hides the four add and options controls; fillProfileData calls it
     * again before reading.
     */
    public final void lockFields() {
        profileAccountInfoBinding.emailInput.setClickableEditText(false);
        profileAccountInfoBinding.emailInput.setEnabledEditText(false);
        profileAccountInfoBinding.emailInput.setFocusableEditText(false);
        profileAccountInfoBinding.emailInput.setFocusableInTouchModeEditText(false);
        profileAccountInfoBinding.emailInput.clearFocus();
        profileAccountInfoBinding.emailInput.setCursorEditText(false);

        profileAccountInfoBinding.altMobileInput.setClickableEditText(false);
        profileAccountInfoBinding.altMobileInput.setEnabledEditText(false);
        profileAccountInfoBinding.altMobileInput.setFocusableEditText(false);
        profileAccountInfoBinding.altMobileInput.setFocusableInTouchModeEditText(false);
        profileAccountInfoBinding.altMobileInput.clearFocus();
        profileAccountInfoBinding.altMobileInput.setCursorEditText(false);

        profileAccountInfoBinding.addEmail.setVisibility(View.GONE);
        profileAccountInfoBinding.addAltMobile.setVisibility(View.GONE);
        profileAccountInfoBinding.altMobileOptions.setVisibility(View.GONE);
        profileAccountInfoBinding.emailOptions.setVisibility(View.GONE);
    }

    /**
     * Unlike showToast, it neither hides the progress dialog nor skips empty messages.
     */
    public final void showToast3(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Sets email and alternate mobile on the given request from the field text as shown,
     * untrimmed, and returns the same request object.
     */
    public UpdateProfileRequest fillUpdateRequest(UpdateProfileRequest request, DataManager dataManager) {
        request.setEmail(profileAccountInfoBinding.emailInput.getEditText());
        request.setAmno(profileAccountInfoBinding.altMobileInput.getEditText());

        return request;
    }

    /**
     * Writes the trimmed field values into the caller's GeneralData; after onOkClick clears a
     * field, its empty text is what gets written.
     */
    public void fillProfileData(GeneralData generalData) {
        lockFields();
        generalData.setEmail(profileAccountInfoBinding.emailInput.getEditText().trim());
        generalData.setAmno(profileAccountInfoBinding.altMobileInput.getEditText().trim());
    }

    /**
     * Hides the progress dialog first, then shows a toast only for a non-null, non-empty message.
     */
    @Override
    public void showToast(String msg) {
        hideProgressDialog();
        if (msg != null && msg.length() > 0) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onSavePressed() {

    }

    /**
     * A non-empty response appears in a message dialog; an empty or null one gives a generic retry
     * toast instead.
     */
    @Override
    public void onNameChanged(String response) {
        hideProgressDialog();
        if (response != null && response.length() > 0) {
            AnalyticsHelper.showMessageDialog(getActivity(), response);
        } else {
            Toast.makeText(getActivity(), getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Casts the host activity, so this fragment must sit in a ProfileScreenActivity; any other
     * host throws ClassCastException.
     */
    @Override
    public void onEditPressed() {
        ((ProfileScreenActivity) getActivity()).showSessionExpired();
    }


    /**
     * Drops the current Facebook access token and logs out, ignoring any error, so the next
     * logInWithReadPermissions starts a fresh login instead of reusing a token.
     */
    @Override
    public void onDetailsOpened() {

        try {
            com.facebook.AccessToken.setCurrentAccessToken(null);
            if (com.facebook.login.LoginManager.getInstance() != null) {
                com.facebook.login.LoginManager.getInstance().logOut();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Hides progress, resets the email controls to the unverified state with the verify button
     * visible, and shows the response in a dialog.
     */
    @Override
    public void showMessage(String response) {
        hideProgressDialog();
        profileAccountInfoBinding.verifiedLabel.setVisibility(View.GONE);
        profileAccountInfoBinding.verifyEmail.setVisibility(View.VISIBLE);
        AnalyticsHelper.showMessageDialog(getActivity(), response);
    }

    /**
     * A platform counts as linked when its stored id is non-empty. For each linked platform, this
     * sets the stored display name, loads the picture and tells the view model to show the linked
     * button; unlinked platforms keep whatever the layout and view model already show.
     */
    @Override
    public void onPhotoPressed() {

        if (profileAccountInfoViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_FACEBOOK_ID, "").length() > 0) {
            // The platform icon stands in while loading, for an empty URI and on failure. Images
            // are cached on disk but not in memory, and RGB_565 uses two bytes per pixel, half of
            // ARGB_8888.
            facebookImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_fb)
                    .showImageForEmptyUri(R.drawable.ic_fb)
                    .showImageOnFail(R.drawable.ic_fb)
                    .cacheInMemory(false)
                    .cacheOnDisc(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();

            profileAccountInfoBinding.facebookName
                    .setText(profileAccountInfoViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_FACEBOOK_PROFILE_NAME, ""));
            // The Facebook picture comes from the Graph picture endpoint for the stored id with
            // type=large, while Google and Twitter use picture URLs stored in preferences.
            loadImage("https://graph.facebook.com/" + profileAccountInfoViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_FACEBOOK_ID, "") + "/picture?type=large", profileAccountInfoBinding.imgFbImg, facebookImageOptions);

            profileAccountInfoViewModel.setSocialButton(facebookKey, true);
        }

        if (profileAccountInfoViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_GOOGLE_ID, "").length() > 0) {
            googleImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_google)
                    .showImageForEmptyUri(R.drawable.ic_google)
                    .showImageOnFail(R.drawable.ic_google)
                    .cacheInMemory(false)
                    .cacheOnDisc(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();

            profileAccountInfoBinding.googleName
                    .setText(profileAccountInfoViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_GOOGLE_PROFILE_NAME, ""));
            loadImage(profileAccountInfoViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_GOOGLE_PROFILE_PIC_URL, ""), profileAccountInfoBinding.imgGoogle, googleImageOptions);
            profileAccountInfoViewModel.setSocialButton(googleKey, true);
        }

        if (profileAccountInfoViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TWITTER_ID, "").length() > 0) {
            twitterImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_twitter)
                    .showImageForEmptyUri(R.drawable.ic_twitter)
                    .showImageOnFail(R.drawable.ic_twitter)
                    .cacheInMemory(false)
                    .cacheOnDisc(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();

            profileAccountInfoBinding.twitterName
                    .setText(profileAccountInfoViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TWITTER_PROFILE_NAME, ""));
            loadImage(profileAccountInfoViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TWITTER_PROFILE_PIC_URL, ""), profileAccountInfoBinding.imgTwitter, twitterImageOptions);
            profileAccountInfoViewModel.setSocialButton(twitterKey, true);
        }


    }

    /**
     * Puts the platform name into the unlink text. On OK it closes the dialog, sets selectedSocial
     * and opens the MPIN screen with request code 2001; the caller has already set pendingAction
     * to unlink. An unknown key leaves the layout's text, and OK then only closes the dialog.
     * Cancelling sends nothing.
     */
    public final void showUnlinkDialog(String account) {
        final Dialog dialog = new Dialog(getActivity());
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.unlink_account_dialog);
        dialog.setCancelable(true);
        dialog.show();

        AppCompatTextView txtView = dialog.findViewById(R.id.unlink_account_txt);
        if (account.equalsIgnoreCase(facebookKey))
            txtView.setText(String.format(getResources().getString(R.string.unlink_account_txt), getResources().getString(R.string.facebook)));
        if (account.equalsIgnoreCase(googleKey))
            txtView.setText(String.format(getResources().getString(R.string.unlink_account_txt), getResources().getString(R.string.google)));
        if (account.equalsIgnoreCase(twitterKey))
            txtView.setText(String.format(getResources().getString(R.string.unlink_account_txt), getResources().getString(R.string.twitter)));

        final AppCompatTextView okButton = (AppCompatTextView) dialog.findViewById(R.id.okTxt);
        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.cancel();
                if (account.equalsIgnoreCase(facebookKey)) {
                    selectedSocial = facebookKey;
                    Intent intent = new Intent(getActivity(), VerifyMpinActivity.class);
                    startActivityForResult(intent, 2001);
                }

                if (account.equalsIgnoreCase(googleKey)) {
                    selectedSocial = googleKey;
                    Intent intent = new Intent(getActivity(), VerifyMpinActivity.class);
                    startActivityForResult(intent, 2001);
                }

                if (account.equalsIgnoreCase(twitterKey)) {
                    selectedSocial = twitterKey;
                    Intent intent = new Intent(getActivity(), VerifyMpinActivity.class);
                    startActivityForResult(intent, 2001);
                }
            }
        });
    }

    /**
     * The argument is compared with the platform keys, and the matching platform's name and
     * picture go back to their defaults; any other value changes nothing.
     */
    @Override
    public void showEmail(String email) {
        if (email.equalsIgnoreCase(facebookKey)) {
            profileAccountInfoBinding.facebookName.setText(getString(R.string.facebook));
            profileAccountInfoBinding.imgFbImg.setImageResource(R.drawable.ic_fb);
        } else if (email.equalsIgnoreCase(googleKey)) {
            profileAccountInfoBinding.googleName.setText(getString(R.string.google));
            profileAccountInfoBinding.imgGoogle.setImageResource(R.drawable.ic_google);
        } else if (email.equalsIgnoreCase(twitterKey)) {
            profileAccountInfoBinding.twitterName.setText(getString(R.string.twitter));
            profileAccountInfoBinding.imgTwitter.setImageResource(R.drawable.ic_twitter);
        }
    }


    /**
     * Acts only when the trimmed mobile differs from originalMobile, ignoring case, and passes
     * isMobileValid. It then shows progress and asks the view model for an OTP sent to the
     * untrimmed field text.
     */
    @Override
    public void onUpdateMobilePressed() {
        if (!originalMobile.equalsIgnoreCase(profileAccountInfoBinding.altMobileInput.getEditText().trim())) {
            if (isMobileValid()) {
                showProgressDialog();
                profileAccountInfoViewModel.doLoginWithOtp(profileAccountInfoBinding.altMobileInput.getEditText(), getContext());
            }
        }
    }


    /**
     * Rejects an empty trimmed value, then anything AnalyticsHelper.isValidEmail refuses, showing
     * the same toast for both; true means the trimmed text passed.
     */
    public final boolean isEmailValid() {
        if (profileAccountInfoBinding.emailInput.getEditText().toString().trim().isEmpty()) {
            showToast3(getResources().getString(R.string.enter_correct_email));
            return false;
        }
        if (!(AnalyticsHelper.isValidEmail(profileAccountInfoBinding.emailInput.getEditText().toString().trim()))) {
            showToast3(getResources().getString(R.string.enter_correct_email));
            return false;
        }
        return true;
    }

    /**
     * Checks run in order and the first failure toasts its own message: empty, fewer than 10
     * characters after trimming, then a first character outside 6 to 9. For example, "9876543210"
     * passes, "98765" fails the length check and "5123456789" fails the prefix check.
     */
    public final boolean isMobileValid() {

        if (profileAccountInfoBinding.altMobileInput.getEditText().toString().trim().isEmpty()) {
            showToast3(getResources().getString(R.string.please_enter_mobile_num));
            return false;
        }
        if (profileAccountInfoBinding.altMobileInput.getEditText().trim().length() < 10) {
            showToast3(getResources().getString(R.string.please_complete_enter_mobile_num));
            return false;
        }
        // The prefix is read from the untrimmed text, so " 9876543210" passes the trimmed length
        // check but fails here, because its first character is a space.
        if (!("6789".contains(profileAccountInfoBinding.altMobileInput.getEditText().substring(0, 1)))) {
            showToast3(getResources().getString(R.string.please_complete_enter_correct_mob_num));
            return false;
        }
        return true;
    }

    /**
     * Requests email verification only when the trimmed email differs from originalEmail, ignoring
     * case, and is valid. An invalid edit shows the verify button instead, and an unchanged email
     * does nothing.
     */
    @Override
    public void onBackPressed() {
        if (!originalEmail.equalsIgnoreCase(profileAccountInfoBinding.emailInput.getEditText().trim())) {
            if (isEmailValid()) {
                showProgressDialog();
                profileAccountInfoViewModel.doVerifyWithEmail(profileAccountInfoBinding.emailInput.getEditText(), getContext());
            } else {
                profileAccountInfoBinding.verifiedLabel.setVisibility(View.GONE);
                profileAccountInfoBinding.verifyEmail.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens OTP validation for the current alternate mobile; its result is checked after the
     * switch in onActivityResult under REQUEST_CODE_VALIDATE_OTP.
     */
    @Override
    public void onRefresh() {
        hideProgressDialog();
        Toast.makeText(getContext(), R.string.otp_sent_success, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(getContext(), ValidateOtpActivity.class);
        intent.putExtra("UserNumber", profileAccountInfoBinding.altMobileInput.getEditText());
        startActivityForResult(intent, ValidationConstants.REQUEST_CODE_VALIDATE_OTP);
    }

    /**
     * Hides progress, switches the email controls to the verified label and toasts the resend
     * success text.
     */
    @Override
    public void onDismiss() {
        hideProgressDialog();
        profileAccountInfoBinding.verifiedLabel.setVisibility(View.VISIBLE);
        profileAccountInfoBinding.verifyEmail.setVisibility(View.GONE);
        showToast3(getResources().getString(R.string.resend_verification_email_success));
    }

    /**
     * With a non-empty email, the stored verified status picks the view. "0" shows the verify
     * button and clears emailVerified, "1" shows the verified label and sets it, and any other
     * status hides emailOptions and leaves emailVerified as it was. A null or empty email shows
     * emailOptions. Each call builds a new ProfileDataSaver over the view model's data manager.
     */
    public void updateEmailState(String email) {
        ProfileDataSaver profileDataSaver = new ProfileDataSaver(profileAccountInfoViewModel.getDataManager());
        if (AnalyticsHelper.emptyIfNull(email).length() > 0) {
            if (profileDataSaver.getEmailVerifiedStatus().equalsIgnoreCase("0")) {
                profileAccountInfoBinding.verifiedLabel.setVisibility(View.GONE);
                profileAccountInfoBinding.verifyEmail.setVisibility(View.VISIBLE);
                emailVerified = false;
            } else if (profileDataSaver.getEmailVerifiedStatus().equalsIgnoreCase("1")) {
                profileAccountInfoBinding.verifiedLabel.setVisibility(View.VISIBLE);
                profileAccountInfoBinding.verifyEmail.setVisibility(View.GONE);
                emailVerified = true;
            } else {
                profileAccountInfoBinding.emailOptions.setVisibility(View.GONE);
            }
        } else {
            profileAccountInfoBinding.emailOptions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hands the load to the shared ImageLoader along with imageLoadingListener, which puts the
     * platform icon back on failure; exceptions thrown while submitting are swallowed.
     */
    public final void loadImage(String url, AppCompatImageView appCompatImageView, DisplayImageOptions options) {
        try {
            imageLoader.displayImage(url, appCompatImageView, options, imageLoadingListener);
        } catch (Exception ex) {
        }
    }

    /**
     * Results with null data skip the switch entirely, so a screen that returns no intent changes
     * nothing; the OTP check after the switch is separate and also needs data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                // Twitter login result
                case 140:
                    if (twitterAuthClient != null)
                        twitterAuthClient.onActivityResult(requestCode, resultCode, data);
                    break;
                case 2001:
                    // The MPIN screen must always return MPIN_TXT, since it is dereferenced
                    // without a null check. More than two characters, such as "1234", proceeds; an
                    // empty value toasts a prompt; one or two characters end with nothing shown.
                    if (data.getStringExtra("MPIN_TXT").length() > 2) {
                        String mpin = data.getStringExtra("MPIN_TXT");

                        // For a link, the chosen platform's own sign-in starts now, and its result
                        // returns later through code 140, code 9001 or the Facebook callback
                        // manager.
                        if (pendingAction.equalsIgnoreCase("link")) {
                            if (selectedSocial.equalsIgnoreCase(twitterKey)) {
                                linkTwitterAccount();
                            }

                            if (selectedSocial.equalsIgnoreCase(googleKey)) {
                                Intent signInIntent = googleSignInClient.getSignInIntent();
                                startActivityForResult(signInIntent, 9001);
                            }

                            if (selectedSocial.equalsIgnoreCase(facebookKey)) {
                                // Passing this fragment makes the Facebook result come back to
                                // this fragment's onActivityResult, where the default branch
                                // forwards it to callbackManager.
                                com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(ProfileAccountInfoFragment.this, facebookPermissions);
                            }
                        } else {
                            // An unlink sends the platform key, that platform's stored id from
                            // preferences and the entered MPIN to the view model.
                            if (selectedSocial.equalsIgnoreCase(twitterKey))
                                profileAccountInfoViewModel.unlinkSocialAccount(selectedSocial, profileAccountInfoViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TWITTER_ID, ""), mpin, getActivity());
                            if (selectedSocial.equalsIgnoreCase(googleKey))
                                profileAccountInfoViewModel.unlinkSocialAccount(selectedSocial, profileAccountInfoViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_GOOGLE_ID, ""), mpin, getActivity());
                            if (selectedSocial.equalsIgnoreCase(facebookKey))
                                profileAccountInfoViewModel.unlinkSocialAccount(selectedSocial, profileAccountInfoViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_FACEBOOK_ID, ""), mpin, getActivity());
                        }
                    } else {
                        if (data.getStringExtra("MPIN_TXT").length() == 0)
                            Toast.makeText(getActivity(), getResources().getString(R.string.enter_mpin_to_verify), Toast.LENGTH_LONG).show();
                    }
                    break;
                case 9001:
                    com.google.android.gms.tasks.Task<GoogleSignInAccount> signInTask = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data);
                    handleGoogleSignIn(signInTask);
                    break;
                case 1021:
                    // The "action" extra must be present, because it is compared without a null
                    // check.
                    if (resultCode == Activity.RESULT_OK) {
                        // Only a verifyMpin action is applied. ALT_NUM wins over EMAIL when both
                        // are present, and the returned value goes into its field with the add
                        // button hidden and the options shown.
                        if (data.getStringExtra("action").equalsIgnoreCase("verifyMpin")) {
                            if (data.getStringExtra("ALT_NUM") != null && data.getStringExtra("ALT_NUM").length() > 0) {
                                profileAccountInfoBinding.addAltMobile.setVisibility(View.GONE);
                                profileAccountInfoBinding.altMobileOptions.setVisibility(View.VISIBLE);
                                profileAccountInfoBinding.altMobileInput.setEditText(data.getStringExtra("ALT_NUM"));
                            } else if (data.getStringExtra("EMAIL") != null && data.getStringExtra("EMAIL").length() > 0) {
                                profileAccountInfoBinding.addEmail.setVisibility(View.GONE);
                                profileAccountInfoBinding.emailOptions.setVisibility(View.VISIBLE);
                                profileAccountInfoBinding.emailInput.setEditText(data.getStringExtra("EMAIL"));
                            }
                        }
                    }
                    break;
                // Facebook login results land here. If REQUEST_CODE_VALIDATE_OTP matches no case
                // above, its results also pass through here before the separate check below.
                default:
                    callbackManager.onActivityResult(requestCode, resultCode, data);

            }
        }

        // Needs a non-null MESSAGE extra; "otpValidated" toasts success and any other message
        // toasts a generic error.
        if (requestCode == ValidationConstants.REQUEST_CODE_VALIDATE_OTP) {
            if (data != null && data.getStringExtra("MESSAGE") != null) {
                if (data.getStringExtra("MESSAGE").equalsIgnoreCase("otpValidated")) {
                    showToast3(getString(R.string.verified));
                } else {
                    Toast.makeText(getContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled; the catch swallows it,
     * so nothing is sent. On success, the call sends the key, the Google account id, the display
     * name, the photo URL or an empty string, and a one-element email array.
     */
    public final void handleGoogleSignIn(com.google.android.gms.tasks.Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            String image = "";
            if (account.getPhotoUrl() != null)
                image = account.getPhotoUrl().toString();
            profileAccountInfoViewModel.sendRequest(googleKey, account.getId(), account.getDisplayName(), image, new String[]{account.getEmail()}, getActivity());

        } catch (ApiException ex) {
        }
    }


    /**
     * When a Twitter session is active, clears WebView cookies and the SDK's active session; every
     * exception is ignored.
     */
    @Override
    public void onLogoutPressed() {
        try {
            com.twitter.sdk.android.core.TwitterSession twitterSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
            if (twitterSession != null) {
                clearCookies(getActivity());
                com.twitter.sdk.android.core.TwitterSession session1 = TwitterCore.getInstance().getSessionManager().getActiveSession();
                if (twitterSession != null) {
                    clearCookies(getActivity().getApplicationContext());
                    TwitterCore.getInstance().getSessionManager().clearActiveSession();
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * On API 22 and later, removeAllCookies followed by flush writes the removal to storage. Older
     * versions go through CookieSyncManager, created before CookieManager is used and synced after
     * the removal.
     */
    @SuppressWarnings("deprecation")
    public static void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }

    }

    @Override
    public void onCancelClick(String dialogTag) {

    }

    /**
     * Handles OK from the CustomDialogFragment instances built here, matched by tag. A delete only
     * clears the field and resets its controls, with no request sent here, so the empty text is
     * what fillUpdateRequest or fillProfileData picks up later. resend_email requests verification
     * for the current field text.
     */
    @Override
    public void onOkClick(String dialogTag) {
        if (dialogTag.equalsIgnoreCase("delete_email")) {
            profileAccountInfoBinding.emailInput.setEditText("");
            profileAccountInfoBinding.addEmail.setVisibility(View.VISIBLE);
            profileAccountInfoBinding.emailOptions.setVisibility(View.GONE);
            profileAccountInfoBinding.verifyEmail.setVisibility(View.GONE);
            profileAccountInfoBinding.verifiedLabel.setVisibility(View.GONE);

        } else if (dialogTag.equalsIgnoreCase("delete_alt")) {
            profileAccountInfoBinding.altMobileInput.setEditText("");
            profileAccountInfoBinding.addAltMobile.setVisibility(View.VISIBLE);
            profileAccountInfoBinding.altMobileOptions.setVisibility(View.GONE);

        } else if (dialogTag.equalsIgnoreCase("resend_email")) {
            showProgressDialog();
            profileAccountInfoViewModel.doVerifyWithEmail(profileAccountInfoBinding.emailInput.getEditText(), getContext());
        }
    }

    /**
     * Initialised when the fragment is constructed, so it exists before onPhotoPressed calls
     * loadImage. Only failure is handled: the failed view's id picks the matching icon, and any
     * other view is left as it is.
     */
    public ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
        @Override
        public void onLoadingStarted(String imageUri, View view) {

        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            switch (view.getId()) {
                case R.id.imgFbImg:
                    profileAccountInfoBinding.imgFbImg.setImageResource(R.drawable.ic_fb);
                    break;
                case R.id.imgGoogle:
                    profileAccountInfoBinding.imgGoogle.setImageResource(R.drawable.ic_google);
                    break;
                case R.id.imgTwitter:
                    profileAccountInfoBinding.imgTwitter.setImageResource(R.drawable.ic_twitter);
                    break;
            }
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
        }
    };

    /**
     * type "email" selects the email actions and any other value the alternate mobile ones. Update
     * opens the matching edit screen under request code 1021, and remove opens a confirm dialog
     * whose OK reaches onOkClick. Every item click is reported as handled.
     */
    public final void showSocialMenu(String type, View view) {
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(getActivity(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_menu_update_remove, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(new androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem items) {
                switch (items.getItemId()) {
                    case R.id.update:
                        if (type.equalsIgnoreCase("email")) {
                            Intent intent = new Intent(getActivity(), EmailSetActivity.class);
                            intent.putExtra("titletext", getResources().getString(R.string.update_email_address));
                            intent.putExtra("fromAccountRecovery", "true");
                            startActivityForResult(intent, 1021);
                        } else {
                            Intent intent = new Intent(getActivity(), AltMobileActivity.class);
                            intent.putExtra("titletext", getResources().getString(R.string.update_alt_mob_num));
                            intent.putExtra("fromAccountRecovery", "true");
                            startActivityForResult(intent, 1021);
                        }
                        break;
                    case R.id.remove:
                        if (type.equalsIgnoreCase("email")) {
                            showRemoveDialog("email");
                        } else {
                            showRemoveDialog("alt");
                        }
                        break;
                }
                return true;
            }
        });

    }

    /**
     * Any type other than "email" builds the alternate-mobile dialog; the tag, delete_email or
     * delete_alt, is how onOkClick tells the two apart.
     */
    public final void showRemoveDialog(String type) {
        if (type.equalsIgnoreCase("email")) {
            CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(getString(R.string.remove_email_desc_txt), getString(R.string.remove_email_desc_txt2), getString(R.string.ok_txt), getString(R.string.cancel_txt), "delete_email");
            customDialogFragment.setListener(this);
            customDialogFragment.showDialog(getActivity().getSupportFragmentManager());
        } else {
            CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(getString(R.string.remove_alt_desc_txt), getString(R.string.remove_alt_desc_txt2), getString(R.string.ok_txt), getString(R.string.cancel_txt), "delete_alt");
            customDialogFragment.setListener(this);
            customDialogFragment.showDialog(getActivity().getSupportFragmentManager());
        }

    }

    /**
     * requireNonNull throws straight away if the fragment has no activity, instead of failing
     * inside the fragment manager call.
     */
    public final void showResendEmailDialog() {
        CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(getString(R.string.resend_email_heading_desp), getString(R.string.resend_email_heading), getString(R.string.ok_txt), getString(R.string.cancel_txt), "resend_email");
        customDialogFragment.setListener(this);
        customDialogFragment.showDialog(Objects.requireNonNull(getActivity()).getSupportFragmentManager());
    }

    /**
     * Registers on the shared LoginManager, once per onCreate. On success, it asks the Graph API
     * for the listed fields of the logged-in user and sends the profile to the view model when the
     * reply arrives; cancel and error do nothing.
     */
    public final void initFacebookLogin() {
        com.facebook.login.LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<com.facebook.login.LoginResult>() {
                    @Override
                    public void onSuccess(com.facebook.login.LoginResult loginResult) {

                        com.facebook.GraphRequest request = com.facebook.GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new com.facebook.GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        try {
                                            // id and name are required: getString throws when
                                            // either is missing, and the outer catch shows a retry
                                            // toast instead of sending anything.
                                            String id = object.getString("id");
                                            String name = object.getString("name");

                                            // If building the extras throws, details stays null
                                            // and is sent as null.
                                            String[] details = null;
                                            try {
                                                // All five extras are read together. A missing
                                                // extra, such as a profile without a location, is
                                                // sent as an empty string.
                                                JSONObject location = object.optJSONObject("location");
                                                JSONObject place = location != null ? location.optJSONObject("location") : null;
                                                details = new String[]{object.optString("email"), object.optString("gender"),
                                                        object.optString("locale"), object.optString("timezone"),
                                                        place != null ? place.optString("city") : ""};
                                            } catch (Exception ex) {

                                            }
                                            // In the position where the Google call passes a photo
                                            // URL, this call passes the Facebook id again.
                                            profileAccountInfoViewModel.sendRequest(facebookKey, id, name, id, details, getActivity());

                                        } catch (Exception ex) {
                                            Toast.makeText(getActivity(), ProfileAccountInfoFragment.this.getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });

                        Bundle parameters = new Bundle();
                        // The me request returns only these named fields, so any field dropped
                        // from this list stops arriving in onCompleted.
                        parameters.putString("fields", "id,name,email,gender,locale,timezone,location");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                    }
                });
    }

    /**
     * Initialises the Twitter SDK with the consumer key and secret from string resources, then
     * starts authorization, whose result comes back through request code 140. On success, the code
     * chains requestEmail and verifyCredentials and sends the profile only after both succeed; a
     * failure at any step ends the chain with nothing sent.
     */
    public final void linkTwitterAccount() {
        TwitterConfig.Builder configBuilder = new TwitterConfig.Builder(getActivity());
        configBuilder.logger(new com.twitter.sdk.android.core.DefaultLogger(Log.DEBUG));
        configBuilder.twitterAuthConfig(new com.twitter.sdk.android.core.TwitterAuthConfig(getString(R.string.com_twitter_sdk_android_CONSUMER_KEY),
                getString(R.string.com_twitter_sdk_android_CONSUMER_SECRET)));
        configBuilder.debug(true);
        Twitter.initialize(configBuilder.build());
        // Stored in the field so that onActivityResult can forward the 140 result to this same
        // client.
        twitterAuthClient = new TwitterAuthClient();
        twitterAuthClient.authorize(getActivity(), new Callback<com.twitter.sdk.android.core.TwitterSession>() {
            @Override
            public void success(Result<com.twitter.sdk.android.core.TwitterSession> result) {
                final com.twitter.sdk.android.core.TwitterSession session = result.data;
                twitterAuthClient.requestEmail(session,
                        new Callback<String>() {
                            @Override
                            public void success(Result<String> result) {
                                AccountService accountService = TwitterCore.getInstance().getApiClient(session).getAccountService();
                                accountService.verifyCredentials(true, true, true).enqueue(new Callback<User>() {
                                    @Override
                                    public void success(Result<User> userResult) {
                                        User user = userResult.data;
                                        // Extras are email, screen name, description and id
                                        // string, in that order; the string form of the session's
                                        // auth token goes in the id position and the HTTPS profile
                                        // image URL in the picture position.
                                        String[] data = {user.email, user.screenName, user.description, user.idStr};
                                        profileAccountInfoViewModel.sendRequest(twitterKey, session.getAuthToken() + "", userResult.data.name, userResult.data.profileImageUrlHttps, data, getActivity());
                                    }

                                    @Override
                                    public void failure(TwitterException exception) {
                                        String tt = exception.getMessage();
                                    }
                                });
                            }

                            @Override
                            public void failure(TwitterException exception) {
                                String tt = exception.getMessage();
                            }
                        });
            }

            @Override
            public void failure(TwitterException exception) {
                String tt = exception.getMessage();
            }
        });
    }


    /**
     * Expands the saved social-info JSON into the separate preferences that onPhotoPressed reads.
     * An empty stored string makes Gson return null, so nothing is written and the old values
     * stay. Each id is written as it is, or as an empty string when blank, and names and picture
     * URLs are copied without checks. A null id makes length() throw; the catch swallows it, and
     * later preferences keep their old values.
     */
    public final void storeSocialIds() {
        try {
            // Each createViewModel call reassigns profileAccountInfoViewModel, but
            // ViewModelProvider returns the same stored instance for this fragment, so all writes
            // go through one data manager.
            UserSocialInfo userSocialInfo = new com.google.gson.Gson().fromJson(createViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_SOC_INFO_JSON, ""), UserSocialInfo.class);
            if (userSocialInfo != null) {

                if (userSocialInfo.getFbid().length() > 0) {
                    createViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FACEBOOK_ID, userSocialInfo.getFbid());
                } else {
                    createViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FACEBOOK_ID, "");
                }

                if (userSocialInfo.getGoid().length() > 0) {
                    createViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_GOOGLE_ID, userSocialInfo.getGoid());
                } else {
                    createViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_GOOGLE_ID, "");
                }

                if (userSocialInfo.getTwitid().length() > 0) {
                    createViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TWITTER_ID, userSocialInfo.getTwitid());
                } else {
                    createViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TWITTER_ID, "");
                }

                createViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FACEBOOK_PROFILE_NAME, userSocialInfo.getFbname());
                createViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_GOOGLE_PROFILE_NAME, userSocialInfo.getGoname());
                createViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_GOOGLE_PROFILE_PIC_URL, userSocialInfo.getGoimg());
                createViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TWITTER_PROFILE_NAME, userSocialInfo.getTwitname());
                createViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TWITTER_PROFILE_PIC_URL, userSocialInfo.getTwitimg());
            }
        } catch (Exception ex) {
        }
    }
}
