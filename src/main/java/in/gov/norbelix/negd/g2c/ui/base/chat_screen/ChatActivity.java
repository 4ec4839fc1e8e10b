/*
 * Runs a chat screen that talks to a background connection service only through app-scoped
 * broadcasts. Typing state, text, image notices and session start or end go out as intents.
 * Incoming messages and errors come back through a receiver registered in onCreate. The service is
 * started and stopped from here and calls back through the static xampConnectionListener field.
 * Shared preferences carry the conversation identity: the agent's chat id (default "bot") and chat
 * token are rewritten from incoming message bodies, read on each send and reset on disconnect.
 * Images go through permission checks, camera or picker, cropping, a size check, rescaling and
 * upload.
 */
package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.upload.DigiUploadCallback;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.chat.upload.ChatImageUploadRequest;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

import app.databinding.ActivityChatBinding;
import app.util.AnalyticsHelper;
import app.util.BitmapUtils;
import app.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Acts as the view model's navigator for history and stored-message callbacks, the connection
 * service's listener, the upload callback and the adapter's image-click listener, so results from
 * all four arrive as methods on this one instance.
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatActivityViewModel> implements IChatActivityNavigator, XampConnectionListener, DigiUploadCallback, ChatAdapter.ChatImageClickListener {


    public static final String TAG = "ChatActivity";
    public static final String INTENT_EXTRA_USERNAME = "username";
    public static final String INTENT_EXTRA_PSWD = "password";
    public static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/*");
    /**
     * Set to the current instance in onCreate and not cleared in this class, so the service's
     * callbacks reach whichever ChatActivity was created last.
     */
    public static XampConnectionListener xampConnectionListener;
    /**
     * Static copy of the view model's DataManager, assigned in onCreate.
     */
    public static DataManager dataManager;
    public ChatAdapter chatAdapter;
    /**
     * Created and acquired in fileUpload; onUploadSuccess and onUploadError release it, so those
     * callbacks expect fileUpload to have run first.
     */
    public PowerManager.WakeLock mWakeLock;
    public Call uploadCall;

    /**
     * Assigned only by startConnection, which runs when the service was not yet connected at
     * creation; onDisconnected passes it to stopService.
     */
    public Intent connectionIntent;
    public BroadcastReceiver mBroadcastReceiver;
    public boolean isChatInit = false;
    public String contactJid;
    /**
     * Guards the typing broadcast so the typing-started notice goes out once per burst of input
     * instead of on every keystroke; it is reset when the field empties or a message is sent.
     */
    public boolean userStartedTyping = false;

    public ChatMessage chatMessage;
    /**
     * One-shot request set when history is fetched at creation; it makes onGetHistory scroll to
     * the newest message and is then cleared.
     */
    public boolean gotoBottom = false;
    public ActivityChatBinding binding;
    /**
     * FileProvider URI of the file the camera should write. Opening the gallery also rebuilds it,
     * but the gallery result is not read from it.
     */
    public Uri mCapturedImageURI;
    public ChatActivityViewModel viewModel;

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Sends a typing-started broadcast only on the first change that leaves text in the
            // field, after which userStartedTyping stays true. Every change that leaves the field
            // empty sends a typing-stopped broadcast. Example: typing "hi" sends one true notice;
            // deleting "i" sends nothing, and deleting "h" empties the field and sends false.
            if (binding.messageInput.getText().length() >= 1) {
                if (!userStartedTyping) {
                    Intent intent = new Intent("com.blikoon.rooster.usermessage_typing");
                    // Each notice carries the agent chat id as b_from, the chat token as
                    // pref_agent_id and the user's token as u_token. All three are read fresh from
                    // preferences, so values rewritten by incoming messages are picked up.
                    intent.putExtra("b_from", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot"));
                    intent.putExtra("pref_agent_id", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_TOKEN, ""));
                    intent.putExtra("u_token", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
                    intent.putExtra("pref_is_type", true);
                    // setPackage keeps the broadcast inside this app.
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                    userStartedTyping = true;
                }
            } else {
                userStartedTyping = false;
                Intent intent = new Intent("com.blikoon.rooster.usermessage_typing");
                intent.putExtra("b_from", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot"));
                intent.putExtra("pref_agent_id", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_TOKEN, ""));
                intent.putExtra("u_token", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
                intent.putExtra("pref_is_type", false);
                intent.setPackage(getPackageName());
                sendBroadcast(intent);

            }


            if (binding.messageInput.getText().length() >= 1) {
                if (userStartedTyping) {
                }
            }
        }
    };


    private void createChooserDialog() {
        // Offers camera and gallery as the two image sources; the remove-picture row of the shared
        // layout is hidden. Each choice dismisses the dialog before running its permission check.
        final Dialog deleteDialog = new Dialog(this);
        Window window = deleteDialog.getWindow();
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.choose_file_option_dialog);
        deleteDialog.setCancelable(true);
        deleteDialog.show();
        LinearLayoutCompat dialog_camera_txt = (LinearLayoutCompat) deleteDialog.findViewById(R.id.dialog_camera_txt);
        LinearLayoutCompat dialog_gallery_txt = (LinearLayoutCompat) deleteDialog.findViewById(R.id.dialog_gallery_txt);
        LinearLayoutCompat remove_pic_lyt = (LinearLayoutCompat) deleteDialog.findViewById(R.id.remove_pic_txt);
        remove_pic_lyt.setVisibility(View.GONE);
        dialog_camera_txt.setOnClickListener(v -> {
            deleteDialog.dismiss();
            checkCameraPermission(this);
        });
        dialog_gallery_txt.setOnClickListener(v -> {
            deleteDialog.dismiss();
            checkGalleryPermissions(this);
        });

    }

    /**
     * Holds the camera output URI as a string between openCameraIntent and the request-2016
     * result, where it is handed to the cropper. It stays empty until a camera or gallery launch.
     */
    public String fileSelectedPath = "";

    private void checkCameraPermission(Activity activity) {

        // Opens the camera at once only when both the camera and write-storage permissions are
        // held. Otherwise each missing permission is sorted into either showing help text or
        // asking now.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openCameraIntent();
        } else {
            List<String> permissionsTobeAsked = new ArrayList<>();
            int denied_camera_peermission = 0;
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // shouldShowRequestPermissionRationale returns true after an earlier refusal; such
                // a permission is counted instead of being requested.
                boolean isNeverAskCheck = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
                if (isNeverAskCheck) {
                    denied_camera_peermission += 1;
                } else {
                    permissionsTobeAsked.add(Manifest.permission.CAMERA);
                }
            }
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                boolean isNeverAskCheck = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (isNeverAskCheck) {
                    denied_camera_peermission += 1;
                } else {
                    permissionsTobeAsked.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
            // A counted refusal wins: the help text is shown and nothing is requested, even if the
            // other permission could still be asked. Example: CAMERA refused before and storage
            // never asked gives a count of 1, so only the help message appears.
            if (denied_camera_peermission > 0) {
                AnalyticsHelper.showHelpMessage(activity, activity.getResources().getString(R.string.allow_camera_and_storage_permission_help_text));
            } else if (permissionsTobeAsked.size() > 0) {
                // Request code 1101 is matched in onRequestPermissionsResult, which opens the
                // camera once both permissions are granted.
                ActivityCompat.requestPermissions(activity, permissionsTobeAsked.toArray(new String[permissionsTobeAsked.size()]), 1101);
            }
        }
    }

    private void checkGalleryPermissions(Activity activity) {
        // Gallery access needs only read-storage. When it is held the picker opens at once;
        // otherwise the same refused-before rule picks either help text or a request with code
        // 1107.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            boolean isNeverAskCheck = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (isNeverAskCheck) {
                AnalyticsHelper.showHelpMessage(activity, activity.getResources().getString(R.string.allow_read_storage_permission_help_text));
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1107);
            }
        } else {
            openGalleryIntent();
        }
    }

    /**
     * Routes the answer by request code: 1101 for the camera pair, 1107 for gallery read access.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1101: {
                // Both permissions start as granted, so one that was already held and therefore
                // absent from the request still passes. Example: only CAMERA was requested and
                // granted; WRITE_EXTERNAL_STORAGE keeps its default and the camera opens.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with actual results from user
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                // Check for CAMERA and WRITE_EXTERNAL_STORAGE
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openCameraIntent();
                } else {
                    AnalyticsHelper.showHelpMessage(this, getResources().getString(R.string.denied_camera_and_storage_permission_help_text));
                }
                break;
            }
            case 1107: {
                // An empty result array counts as a refusal and shows the help text.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGalleryIntent();
                } else {
                    AnalyticsHelper.showHelpMessage(this, getResources().getString(R.string.denied_read_storage_peermission_help_text));
                }
                break;
            }
        }
    }


    public void openCameraIntent() {
        try {
            // The image goes into a folder named by AnalyticsHelper.getAppFolderName under the
            // public Pictures directory, which is created if missing.
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AnalyticsHelper.getAppFolderName(this));
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            // The file name is IMG_ plus the current time in milliseconds plus .jpg.
            File imageTmp = new File(mediaStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
            // The authority is the package name plus ".fileprovider". It must match a FileProvider
            // declared for this app, or getUriForFile throws and the launch is abandoned.
            mCapturedImageURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageTmp);
            fileSelectedPath = mCapturedImageURI.toString();
            // The URI is also written to the PREF_CAMERA_IMAGE_URI preference, in addition to
            // fileSelectedPath.
            viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CAMERA_IMAGE_URI, mCapturedImageURI.toString());
            Intent captureImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
            // Request code 2016 leads onActivityResult to send the captured file to the cropper.
            startActivityForResult(captureImageIntent, 2016);
            UmangApplication.isPickingImage = true;
        } catch (Exception e) {

        }
    }

    public void openGalleryIntent() {
        try {
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AnalyticsHelper.getAppFolderName(this));
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            File imageTmp = new File(mediaStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
            mCapturedImageURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageTmp);
            fileSelectedPath = mCapturedImageURI.toString();
            Intent pickPhoto = new Intent(Intent.ACTION_GET_CONTENT);
            pickPhoto.addCategory(Intent.CATEGORY_OPENABLE);
            pickPhoto.setType("image/*");
            // Request code 2019 is matched in onActivityResult.
            startActivityForResult(pickPhoto, 2019);
            UmangApplication.isPickingImage = true;
        } catch (Exception e) {

        }
    }


    /**
     * Decodes the image at uri with a power-of-two inSampleSize so that both sides land near
     * maxDim. It works in two passes: one reads only the bounds, the other decodes pixels. The
     * smallest sample size is 2, so even small images are halved.
     */
    public Bitmap rescaleImage(Context context, Uri uri, int maxDim) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no bitmap is
        // allocated.
        options.inJustDecodeBounds = true;
        InputStream input = context.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(input, null, options);
        BitmapUtils.closeQuietly(input);
        int inWidth = options.outWidth;
        int inHeight = options.outHeight;
        // Halves the width, then the height, doubling samplesize while both halves stay at or
        // above maxDim. Example: 2000x1500 with maxDim 500 gives 1000/750 and samplesize 4. The
        // next step gives 500/375, where the height drops below 500, so samplesize stays 4 and the
        // result is about 500x375. With maxDim 0 the loop is skipped and samplesize stays 2.
        int samplesize = 2;
        int dw = inWidth;
        int dh = inHeight;
        if (maxDim != 0) {
            while (true) {
                dw = dw / 2;
                if (dw < maxDim) {
                    break;
                }
                dh = dh / 2;
                if (dh < maxDim) {
                    break;
                }
                samplesize *= 2;
            }
        }
        // Fresh options turn inJustDecodeBounds off so that real pixels are decoded.
        options = new BitmapFactory.Options();
        options.inSampleSize = samplesize;
        // The first stream was consumed and closed, so the content is opened again.
        input = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
        BitmapUtils.closeQuietly(input);
        return bitmap;
    }

    /**
     * Copies the stream into temp.png in the cache directory and returns that file, or null if
     * reading or writing fails. Both streams are closed in either case.
     */
    private File copyInputStreamToFile(InputStream in) {
        FileOutputStream out = null;

        try {
            // Because the name is fixed, each call overwrites the previous copy.
            File file = new File(getCacheDir(), "temp" + ".png");
            out = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the len bytes actually read into the 1 KB buffer.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            return file;
        } catch (Exception e) {


        } finally {
            // Ensure that the streams are closed even if there's an exception.
            try {
                if (out != null) {
                    out.close();
                }
                in.close();
            } catch (IOException e) {

            }
        }
        return null;
    }


    /**
     * Prepares and starts an image upload. It takes a partial wake lock so the CPU stays on,
     * shrinks the image into a cache file, then asks the view model to upload it with a request
     * naming the file and carrying the user's token. Completion arrives in onUploadSuccess or
     * onUploadError, which drop the loader and release the lock.
     */
    private void fileUpload(String fileSelectedPath, String fileId) {
        try {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            this.mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            this.mWakeLock.acquire();
            // The upload name is the text after the last slash, e.g. /cache/cropped/abc.jpg gives
            // abc.jpg.
            String filename = fileSelectedPath.substring(fileSelectedPath.lastIndexOf("/") + 1);
            File file;
            try {
                Uri uri = Uri.parse(fileSelectedPath);
                // A plain filesystem path has no scheme, so it is turned into a file URI that the
                // content resolver can open.
                if (uri.getScheme() == null) {
                    uri = Uri.fromFile(new File(fileSelectedPath));
                }
                // Rescales to sides of roughly 500 px and re-encodes as JPEG at quality 60 into
                // memory, then into the cache file.
                Bitmap bitmap = rescaleImage(this, uri, 500);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);

                InputStream in = new ByteArrayInputStream(bos.toByteArray());

                file = copyInputStreamToFile(in);
            } catch (Exception e) {
                // If any shrinking step throws, the original file at fileSelectedPath is uploaded
                // as it is.
                file = new File(fileSelectedPath);
            }

            ChatImageUploadRequest fileDumpRequest = new ChatImageUploadRequest();
            fileDumpRequest.setFilename(filename);
            // The user id field carries the stored PREF_TOKEN value, or an empty string when none
            // is saved.
            fileDumpRequest.setUserid(viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            showLoading();
            // onProgress receives upload progress; in this class it does nothing.
            viewModel.uploadImage(fileDumpRequest, file, this::onProgress);
        } catch (Exception e) {

        }
    }

    /**
     * Chains picker and camera results into the cropper, and the cropper's result into the size
     * check and upload. Request 2019 (gallery) crops the returned data URI and 2016 (camera) crops
     * fileSelectedPath. The cropper's own request code leads either to the upload or to a retry
     * toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2019 && resultCode == Activity.RESULT_OK) {
            if (!isFinishing())
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The cropper is fixed to a 1:1 ratio with guidelines shown, and it
                            // reports back to this activity under
                            // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                            CropImage.activity(Uri.parse(data.getData().toString()))
                                    .setAspectRatio(500, 500).setFixAspectRatio(true)
                                    .setGuidelines(CropImageView.Guidelines.ON).start(ChatActivity.this);
                        }
                    });
                } catch (Exception e) {
                    Toast.makeText(this, getResources().getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
                }

        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // getActivityResult reads the crop outcome from the returned intent; it supplies the
            // output URI on success and the error on failure.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                if (!isFinishing())
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The cropped file's path is stored in the static
                            // CommonWebViewActivity.imageSelectedPath, which onUploadSuccess reads
                            // later to show the image locally.
                            CommonWebViewActivity.imageSelectedPath = result.getUri().getPath();
                            String xx = "imageSelectedPath ==========>> " + CommonWebViewActivity.imageSelectedPath;
                            try {
                                File file = new File(CommonWebViewActivity.imageSelectedPath);
                                xx = "==========" + file.length();

                                // Only images up to 1 MB are uploaded
                                if (file.length() <= 1024 * 1024) {
                                    Message sentMessage = new Message(viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot"), Message.Type.headline);
                                    sentMessage.setBody(CommonWebViewActivity.imageSelectedPath);
                                    sentMessage.addExtension(new DeliveryReceiptRequest());

                                    // Passes the cropped path on to fileUpload, which rescales and
                                    // uploads it.
                                    fileUpload(CommonWebViewActivity.imageSelectedPath, String.valueOf(1234));

                                } else {
                                    String fName = getResources().getString(R.string.file_size_check_error);
                                    // Every "10" in the resource text is replaced with "1" before
                                    // the toast is shown.
                                    fName = fName.replace("10", "1");

                                    Toast.makeText(ChatActivity.this, fName, Toast.LENGTH_LONG).show();
                                }

                            } catch (Exception e) {

                            }

                        }
                    });
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                if (!isFinishing())
                    Toast.makeText(this, getResources().getString(R.string.please_try_again), Toast.LENGTH_LONG).show();


            } else {
                if (!isFinishing())
                    Toast.makeText(this, getResources().getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 2016 && resultCode == Activity.RESULT_OK) {
            if (!isFinishing())
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the same crop settings as the gallery path, fed with the camera
                            // output URI that openCameraIntent stored in fileSelectedPath.
                            CropImage.activity(Uri.parse(fileSelectedPath))
                                    .setAspectRatio(500, 500).setFixAspectRatio(true)
                                    .setGuidelines(CropImageView.Guidelines.ON).start(ChatActivity.this);
                        }
                    });
                } catch (Exception e) {
                    Toast.makeText(this, getResources().getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
                }

        }
    }


    private void showSessionEndDialog() {
        // Shows the end-session dialog, passing this activity as the helper's third argument.
        AnalyticsHelper.showDialog(ChatActivity.this, getString(R.string.end_chat_session), this);

    }


    /**
     * Returns the conversation preferences to their starting state: the agent chat id goes back to
     * "bot", the chat token, chat user id and password are emptied, and the init-called flag is
     * set to "false". It is used by sendEndMsg, onDisconnected and onError.
     */
    private void clearPrefsBeforeDisconnect() {
        viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot");
        viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_TOKEN, "");
        viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, "");
        // This key is written by its literal name rather than through an AppPreferencesHelper
        // constant.
        viewModel.getDataManager().writeStringPreference("PrefChatUserPass", "");
        viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "false");
    }


    @Override
    public void onDestroy() {
        try {
            // onDisconnected may already have unregistered the receiver and nulled the field. The
            // null check avoids a second unregisterReceiver, which would throw
            // IllegalArgumentException.
            if (mBroadcastReceiver != null) {
                unregisterReceiver(mBroadcastReceiver);
                mBroadcastReceiver = null;
            }
        } catch (Exception e) {

        }

        super.onDestroy();

    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public ChatActivityViewModel getViewModel() {
        return viewModel;
    }


    /**
     * Wires the screen in this order: binding and navigator, the agent chat id reset to "bot",
     * receiver registration and listeners. It then either starts the connection service or, when
     * already connected, loads history at once. The adapter is created near the end, and
     * onGetDbMessages checks chatAdapter for null before using it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        dataManager = viewModel.getDataManager();
        contactJid = getIntent().getStringExtra(INTENT_EXTRA_USERNAME);
        // Each new screen addresses "bot" until an incoming message body names another chat id.
        viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot");
        // Publishes this instance for the connection service's callbacks.
        xampConnectionListener = this;
        // The receiver is registered before the service is started, so replies to the init message
        // sent from onConnected are not missed.
        registerIncomingListener();
        binding.messageInput.addTextChangedListener(textWatcher);
        binding.historyButton.setOnClickListener(v -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.historyButton.setVisibility(View.GONE);
            viewModel.doGetChatHistory();
        });
        binding.attachButton.setOnClickListener(v -> finish());
        // When not connected, the service is started and history is left to the history button.
        // Otherwise the button is hidden and history loads with gotoBottom set.
        if (!RoosterConnectionService.getState().equals(RoosterConnection.ConnectionState.CONNECTED)) {
            startConnection();
        }
        else {
            gotoBottom = true;
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.historyButton.setVisibility(View.GONE);
            viewModel.doGetChatHistory();
        }

        binding.micButton.setOnClickListener(v -> createChooserDialog());

        // Keep the latest message visible when the list shrinks (e.g. keyboard opens)
        binding.messageList.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // A shrinking bottom means the list got shorter, for instance when the keyboard opens.
            // After 600 ms the list scrolls to the end so the newest message stays in view.
            if (bottom < oldBottom) {
                binding.messageList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.messageList.smoothScrollToPosition(binding.messageList.getAdapter().getItemCount());
                    }
                }, 600);
            }
        });
        // Two seconds after creation the whole list is redrawn once.
        binding.messageList.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.messageList.getAdapter().notifyDataSetChanged();
            }
        }, 2000);
        // Tapping the title ends the session through sendEndMsg.
        binding.titleText.setOnClickListener(view -> {
            try {
                sendEndMsg();
            } catch (Exception e) {

            }
        });
        // contactJid is read again from the username extra and shown as the title.
        setTitle((contactJid = getIntent().getStringExtra(INTENT_EXTRA_USERNAME)));
        List<ChatMessage> chatMessageList = new ArrayList<>();
        // The adapter starts empty; messages come from history, stored messages, sends and the
        // receiver.
        chatAdapter = new ChatAdapter(chatMessageList, this::onImageClick);
        binding.messageList.setAdapter(chatAdapter);
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text is sent only while the service reports CONNECTED. Otherwise a toast says
                // the message was not sent and the input is left as typed.
                if (RoosterConnectionService.getState().equals(RoosterConnection.ConnectionState.CONNECTED)) {
                    // Whitespace-only input is rejected before anything is shown or sent.
                    if (binding.messageInput.getText().toString().trim().length() == 0) {
                        showToast("Please enter a message");
                        return;
                    }
                    chatMessage = new ChatMessage();
                    chatMessage.setMessage(binding.messageInput.getText().toString().trim());
                    chatMessage.setSent(true);
                    // The time is stored as the current milliseconds in text form.
                    chatMessage.setTime(String.valueOf(System.currentTimeMillis()));
                    chatAdapter.addMessage(chatMessage);
                    Logger.info(TAG, "The client is connected to the server,Sending Message");
                    // Sending ends typing: the flag is cleared and a typing-stopped notice goes
                    // out before the message itself.
                    userStartedTyping = false;
                    Intent intent = new Intent("com.blikoon.rooster.usermessage_typing");
                    intent.putExtra("b_from", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot"));
                    intent.putExtra("pref_agent_id", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_TOKEN, ""));
                    intent.putExtra("u_token", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
                    intent.putExtra("pref_is_type", false);
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);

                    Intent intent1 = new Intent("com.blikoon.rooster.sendmessage");
                    // The body is read from the input again here, so this has to happen before the
                    // field is cleared below.
                    intent1.putExtra("b_body", binding.messageInput.getText().toString().trim());
                    // The message goes to the current agent chat id; u_token identifies the user
                    // and pref_value is empty for ordinary text.
                    intent1.putExtra("b_to", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot"));
                    String userId = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, "");
                    String agentId = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_TOKEN, "");
                    intent1.putExtra("u_token", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
                    intent1.putExtra("pref_value", "");
                    intent1.setPackage(getPackageName());
                    sendBroadcast(intent1);

                    // Clearing the field fires the text watcher with empty text, which sends one
                    // more typing-stopped notice.
                    binding.messageInput.setText("");
                    binding.messageList.smoothScrollToPosition(binding.messageList.getAdapter().getItemCount());
                    // The sent message is also saved through the view model.
                    viewModel.insertChatMessageInDb(chatMessage);
                } else {
                    Toast.makeText(getApplicationContext(), "Client not connected to server ,Message not sent!", Toast.LENGTH_LONG).show();

                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsHelper.trackScreen(this, "Chat Screen");


    }


    /**
     * Shows the loader and starts the connection service, forwarding the username and password
     * extras this screen was launched with. onConnected, onError or onDisconnected end the loader.
     */
    private void startConnection() {
        showLoading();
        connectionIntent = new Intent(ChatActivity.this, RoosterConnectionService.class);
        connectionIntent.putExtra(INTENT_EXTRA_USERNAME, getIntent().getStringExtra(INTENT_EXTRA_USERNAME));
        connectionIntent.putExtra(INTENT_EXTRA_PSWD, getIntent().getStringExtra(INTENT_EXTRA_PSWD));
        startService(connectionIntent);


    }


    /**
     * Ends the conversation. It sends the "userdisconnected" body with pref_value "exit" to the
     * current agent chat id, stops the service, resets the conversation preferences and closes the
     * screen. The broadcast goes out before the reset, so it still carries the current chat id.
     */
    private void sendEndMsg() {
        isChatInit = false;
        try {

            Intent intent = new Intent("com.blikoon.rooster.sendmessage");
            intent.putExtra("b_body", "userdisconnected");
            intent.putExtra("b_to", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot"));
            intent.putExtra("u_token", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
            intent.putExtra("pref_value", "exit");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
            stopService(new Intent(ChatActivity.this, RoosterConnectionService.class));
            clearPrefsBeforeDisconnect();
        } catch (Exception e) {

        }
        // finish runs even when a step above throws.
        finish();
    }

    /**
     * Announces a new conversation by sending the "initconversation" body to the current chat id;
     * it is called from onConnected.
     */
    private void sendInitConversation() {
        Intent intent1 = new Intent("com.blikoon.rooster.sendmessage");
        intent1.putExtra("b_body", "initconversation");
        intent1.putExtra("b_to", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot"));
        intent1.putExtra("u_token", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
        intent1.putExtra("pref_value", "");
        intent1.setPackage(getPackageName());
        sendBroadcast(intent1);
    }

    /**
     * Handles the two actions from the service. A new message is parsed, shown, scrolled into view
     * and saved; an error message is shown in a dialog.
     */
    private void registerIncomingListener() {
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                switch (action) {
                    case "com.blikoon.rooster.newmessage":
                        String from = intent.getStringExtra("b_from");
                        String body = intent.getStringExtra("b_body");
                        String logMessage = "Got a message from jid :" + from;
                        // A message with no body is ignored.
                        if (body != null) {
                            // Body format: text~~~chatToken[~~~jabberId]
                            String nBody[] = body.split("~~~");
                            // With at least two parts, part two becomes the chat token. With
                            // exactly three parts, part three becomes the agent chat id; otherwise
                            // the sender's jid does. Example: "Hello~~~t1" from sender X stores
                            // token t1, sets the chat id to X and shows "Hello". A body with no
                            // separator leaves the preferences unchanged and is shown whole.
                            if (nBody.length > 1) {
                                String jsonExtra = nBody[1];
                                viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_TOKEN, jsonExtra);
                                if (nBody.length == 3) {
                                    String jsonExtra1 = nBody[2];
                                    viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, jsonExtra1);
                                } else {
                                    viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, from);
                                }
                            }
                            // Only the text before the first separator is displayed and stored,
                            // marked as received.
                            chatMessage = new ChatMessage();
                            chatMessage.setMessage(nBody[0]);
                            chatMessage.setSent(false);
                            chatMessage.setTime(String.valueOf(System.currentTimeMillis()));
                            chatAdapter.addMessage(chatMessage);
                            binding.messageList.smoothScrollToPosition(binding.messageList.getAdapter().getItemCount());
                            viewModel.insertChatMessageInDb(chatMessage);
                        }
                        break;
                    // The error text from b_body is shown in a dialog with this activity as its
                    // listener.
                    case "com.blikoon.rooster.errormessage":
                        String error = intent.getStringExtra("b_body");
                        AnalyticsHelper.showDialog(ChatActivity.this, error, ChatActivity.this);
                        break;
                }
            }
        };
        IntentFilter filter = new IntentFilter("com.blikoon.rooster.newmessage");
        filter.addAction("com.blikoon.rooster.errormessage");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The filter names the
        // newmessage and errormessage actions.
        registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }


    @Override
    public void onGetDbMessages(List<ChatMessage> chatMessages) {
        // Stored messages are added only when the adapter exists and the list is non-empty.
        if (chatAdapter != null && chatMessages.size() > 0) {
            chatAdapter.addAllMessage(chatMessages);
        }
    }

    /**
     * Ends the history request: hides the loader and history button and appends any messages. On
     * the first load from onCreate it also scrolls to the end.
     */
    @Override
    public void onGetHistory(List<ChatMessage> chatMessages) {
        binding.historyButton.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        if (chatMessages != null) {
            chatAdapter.addAllMessage(chatMessages);
        }
        if (gotoBottom) {
            gotoBottom = false;
            binding.messageList.smoothScrollToPosition(chatAdapter.getItemCount());
        }
    }

    @Override
    public void onProgress(long progress, long max) {

    }

    /**
     * Runs after the view model's upload. It drops the loader and wake lock. For non-empty data it
     * then tells the service to send the image, shows the cropped file locally and stores a
     * separate entry that points to the server copy.
     */
    @Override
    public void onUploadSuccess(String data) {
        hideLoading();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        try {
            if (data.length() > 0) {
                // The image notice carries the returned data as b_img_uri, the user token, and the
                // agent chat id as pref_agent_id, with an empty body.
                Intent intent1 = new Intent("com.blikoon.rooster.send_image_message");
                intent1.putExtra("u_token", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
                intent1.putExtra("pref_agent_id", viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_JABBER_ID, "bot"));
                intent1.putExtra("b_img_uri", data);
                intent1.putExtra("b_body", "");
                intent1.setPackage(getPackageName());
                sendBroadcast(intent1);

                // The displayed entry uses the local cropped path, so onImageClick loads it as a
                // file.
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setImage(true);
                chatMessage.setSent(true);
                chatMessage.setMessage(CommonWebViewActivity.imageSelectedPath);
                chatMessage.setTime(String.valueOf(System.currentTimeMillis()));
                chatAdapter.addMessage(chatMessage);

                binding.messageList.smoothScrollToPosition(binding.messageList.getAdapter().getItemCount());
                // The stored entry instead holds a download URL built from the first ;-separated
                // part of data plus the user token, so onImageClick loads it over http. Example:
                // data "f42.jpg;x" uses "f42.jpg".
                ChatMessage chatMessage1 = new ChatMessage();
                chatMessage1.setContentType("image");
                chatMessage1.setSent(true);
                String splits = "";
                try {
                    splits = data.split(";")[0];
                    splits = "https://reporting.norbelix.gov.in/AgentCallDistribution/download/file?fn=" + splits + "&oh=" + viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, "");
                } catch (Exception e) {

                }
                chatMessage1.setMessage(splits);
                chatMessage1.setTime(String.valueOf(System.currentTimeMillis()));
                viewModel.insertChatMessageInDb(chatMessage1);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Drops the loader, releases the wake lock if it is still held and asks the user to try again.
     */
    @Override
    public void onUploadError() {
        hideLoading();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        showToast(getString(R.string.please_try_again));


    }

    /**
     * The chat account is logged in (delivered on the main thread by RoosterConnectionService):
     * the loader started in startConnection goes and support is told that the conversation starts.
     */
    @Override
    public void onConnected() {
        hideLoading();
        sendInitConversation();
    }

    /**
     * Handles the service losing the session. It shows the end-session dialog, resets the
     * conversation preferences, deletes stored chat messages, unregisters the receiver, stops the
     * service and closes the screen. finish runs even if a step throws.
     */
    @Override
    public void onDisconnected() {
        try {
            hideLoading();
            AnalyticsHelper.showDialog(this, getString(R.string.end_chat_session), this);
            clearPrefsBeforeDisconnect();
            viewModel.deleteChatDbMessges();
            // Nulling the field keeps onDestroy from unregistering the same receiver again.
            if (mBroadcastReceiver != null) {
                unregisterReceiver(mBroadcastReceiver);
                mBroadcastReceiver = null;
            }
            stopService(connectionIntent);

        } catch (Exception e) {

        }
        finish();

    }

    /**
     * On a connection error only the loader is hidden and the preferences are reset before
     * closing. Unlike onDisconnected, stored messages are kept and the receiver is left for
     * onDestroy.
     */
    @Override
    public void onError() {
        hideLoading();
        clearPrefsBeforeDisconnect();
        finish();
    }

    /**
     * The view change is posted with runOnUiThread, so the view is touched on the main thread
     * whichever thread calls this. titleLabel is shown while the agent types and hidden otherwise.
     */
    @Override
    public void onAgentType(boolean isTyping) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isTyping) {
                    binding.titleLabel.setVisibility(View.VISIBLE);

                } else {
                    binding.titleLabel.setVisibility(View.GONE);

                }
            }
        });

    }

    /**
     * Shows the tapped image full screen in a transparent, title-less dialog. A message containing
     * "http" is loaded by Glide as a URL and anything else as a local file path, matching the two
     * forms onUploadSuccess produces.
     */
    @Override
    public void onImageClick(ChatMessage chatMessage) {
        try {
            final Dialog nagDialog = new Dialog(this, android.R.style.Theme_Light);
            nagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            nagDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            nagDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            ImageView ivPreview = new AppCompatImageView(this);

            // Glide caches both the source and the transformed image on disk, center-crops it and
            // rounds the corners with a 30 px radius.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(), new RoundedCorners(30));
            String imageUrl = chatMessage.getMessage();
            if (imageUrl.contains("http")) {
                Glide.with(ivPreview.getContext()).load(imageUrl).apply(requestOptions).into(ivPreview);
            } else {
                File file = new File(imageUrl);
                Glide.with(ivPreview.getContext()).load(file).apply(requestOptions).into(ivPreview);
            }


            // The image view fills the dialog in both directions.
            nagDialog.addContentView(ivPreview, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            nagDialog.show();
        } catch (Exception e) {

        }
    }
}
