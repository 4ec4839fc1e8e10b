/*
 * Shows a dialog offering a camera capture or a gallery pick, then starts the matching external
 * activity for a result on the activity passed in. The result returns to that activity's
 * onActivityResult under cameraRequestCode or galleryRequestCode. The camera path asks the camera
 * to write into a new file whose content URI is kept in the static imageUri, where later code can
 * read it. Both launch paths set UmangApplication.isExternalActivityLaunched after starting the
 * intent.
 */
package app.filechooser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

import app.util.Logger;

import java.io.File;

public class ImageChooser {

    /**
     * Hosts the dialog and receives the results; launchCamera's failure path casts it to
     * CommonWebViewActivity.
     */
    public Activity activity;
    /**
     * Static, so result handlers can compare incoming request codes without holding an instance.
     */
    public static int cameraRequestCode = 47, galleryRequestCode = 52;
    /**
     * Static and overwritten on every launch, so only the latest launch's URI is kept, across all
     * instances.
     */
    public static Uri imageUri;

    public ImageChooser(Activity activity)
    {
        this.activity = activity;

    }

    public void showChooser()
    {
        showChooseFileDialog();
    }

    public final void showChooseFileDialog()
    {
        final Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        // Android requires window features to be requested before setContentView adds the content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.choose_file_dialog_option);
        dialog.setCancelable(true);
        dialog.show();

        LinearLayoutCompat takePhotoDTV = (LinearLayoutCompat) dialog.findViewById(R.id.dialog_camera_txt);
        LinearLayoutCompat uploadRcDTV = (LinearLayoutCompat) dialog.findViewById(R.id.dialog_gallery_txt);
        LinearLayoutCompat fbTv = dialog.findViewById(R.id.dialog_fb_txt);
        LinearLayoutCompat googleTv = dialog.findViewById(R.id.dialog_google_txt);
        LinearLayoutCompat twitTv = dialog.findViewById(R.id.dialog_twitter_txt);
        LinearLayoutCompat removeTv = dialog.findViewById(R.id.remove_pic_txt);

        // Only the camera and gallery rows stay visible; the layout's other options are hidden.
        removeTv.setVisibility(View.GONE);
        fbTv.setVisibility(View.GONE);
        googleTv.setVisibility(View.GONE);
        twitTv.setVisibility(View.GONE);

        takePhotoDTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before launching, so the chooser is gone when the user comes back from
                // the external app.
                dialog.dismiss();
                launchCamera();
            }
        });

        uploadRcDTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                launchGallery();
            }
        });
    }

    public final void launchCamera()
    {
        try
        {
            //start camera intent
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getPackageName());
            // Creates the package-named folder under the public Pictures directory on first use.
            if(!file.exists())
                file.mkdirs();
            // Names the file from the current time, e.g. a clock of 1700000000000 ms gives
            // IMG_1700000000000.jpg inside that folder.
            file = new File(file + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
            // The authority must match a FileProvider declared as package name plus
            // ".fileprovider"; getUriForFile throws IllegalArgumentException for paths the
            // provider does not cover, which the catch below handles.
            imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera write the full image to this URI, so the photo is read
            // from imageUri rather than from the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            activity.startActivityForResult(intent, cameraRequestCode);
            // Set only once startActivityForResult has returned; an exception earlier leaves the
            // flag untouched.
            UmangApplication.isExternalActivityLaunched = true;
        }catch (Exception e)
        {
            // On any failure the host activity is told through onCameraLaunchFailed instead of the
            // error propagating.
            Logger.debug(e.toString());
            ((CommonWebViewActivity)activity).onCameraLaunchFailed();
        }
    }

    public final void launchGallery()
    {
        try
        {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getPackageName());
            if(!file.exists())
                file.mkdirs();
            file = new File(file + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
            imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            activity.startActivityForResult(intent, galleryRequestCode);
            UmangApplication.isExternalActivityLaunched = true;

        }catch (Exception e)
        {
            // Unlike the camera path, gallery failures are only logged and the host activity gets
            // no callback.
            Logger.debug(e.toString());
        }
    }
}
