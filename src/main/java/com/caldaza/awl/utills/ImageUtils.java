/*
 * Lets an Activity get an image by camera capture or gallery pick, then crop it with uCrop, and
 * keeps the resulting URIs for the caller to read once the matching activity result arrives. The
 * context must be an Activity, because every launch casts it to one. Camera capture first checks
 * the camera permission. If it is missing, the code requests it and returns, so the host must
 * forward the permission result to onRequestPermissionsResult, which retries the capture or shows
 * an alert. Capture writes to a FileProvider URI held in currentImageUri, and cropping writes to a
 * fixed cache file whose URI is held in croppedImageUri.
 */
package com.caldaza.awl.utills;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.caldaza.awl.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUtils {

    /**
     * The host Activity matches these codes in its activity-result callback to tell whether the
     * camera, the picker or the crop screen returned.
     */
    public static final int REQUEST_CODE_CAMERA = 1001;
    public static final int REQUEST_CODE_PICKER = 1002;
    public static final int REQUEST_CODE_CROP = 1003;

    /**
     * The host passes these codes back through onRequestPermissionsResult to choose which flow to
     * resume.
     */
    public static final int PERMISSION_REQUEST_CAMERA = 2001;
    public static final int PERMISSION_REQUEST_STORAGE = 2002;
    /**
     * FileProvider authority used to build the content URI that the camera app writes into.
     */
    private String authority;
    private Context context;
    /**
     * Set only when a capture is launched, so after a REQUEST_CODE_CAMERA result it points at the
     * file the camera wrote.
     */
    private Uri currentImageUri;

    private Uri croppedImageUri;

    public ImageUtils(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    public Uri getCurrentImageUri() {
        return currentImageUri;
    }

    /**
     * If no app handles ACTION_IMAGE_CAPTURE, nothing launches and no message is shown. If the
     * permission is missing, capture restarts from onRequestPermissionsResult once it is granted.
     */
    public void captureImage() {
        if (checkCameraPermission()) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    clsGeneral.showToast(context, context.getString(R.string.err_try_again));
                }

                if (photoFile != null) {
                    // Storing the URI before launching is what lets getCurrentImageUri return the
                    // capture target after the result comes back.
                    currentImageUri = FileProvider.getUriForFile(context, authority, photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentImageUri);
                    ((Activity) context).startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
                }
            }
        }
    }

    private File createImageFile() throws IOException {
        // Names only go down to the second, but createTempFile adds a unique part between prefix
        // and suffix, so two captures in the same second still get separate files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Passing null gives the root of the app-specific external files directory.
        File storageDir = context.getExternalFilesDir(null);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return imageFile;
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_CODE_PICKER);
    }


    /**
     * Every call reuses the same output file, so a new crop replaces the previous result.
     */
    public void startCropActivity(Uri sourceUri) {
        croppedImageUri = createOutputUri();

        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);

        // Enables all gestures on each of the three tabs. With the bottom controls hidden, the
        // freestyle frame and gestures are the only way to adjust the crop.
        options.setAllowedGestures(UCropActivity.ALL, UCropActivity.ALL, UCropActivity.ALL);
        options.setHideBottomControls(true);


        UCrop.of(sourceUri, croppedImageUri)
                .withOptions(options)
                .start((Activity) context, REQUEST_CODE_CROP);
    }

    public Uri getCroppedImageUri() {
        return croppedImageUri;
    }

    private Uri createOutputUri() {
        File outputFile = new File(context.getCacheDir(), "cropped_image.jpg");
        return Uri.fromFile(outputFile);
    }

    private boolean checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);
            return false;
        }
        return true;
    }

    private boolean checkStoragePermission() {
        int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return (permissionCheck == PackageManager.PERMISSION_GRANTED);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CAMERA:
                // An empty result array, as when the request is interrupted, falls through to the
                // alert.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    captureImage();
                } else {
                    showPermissionAlertDialog();
                }
                break;
            case PERMISSION_REQUEST_STORAGE:
                // This branch needs at least two results, and both must be granted, before the
                // picker opens.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    pickImage();
                } else {
                    showPermissionAlertDialog();
                }
                break;
        }
    }

    /**
     * Because the dialog cannot be cancelled, the user has to tap OK. It only dismisses the dialog
     * and does not ask for permission again.
     */
    private void showPermissionAlertDialog() {
        new AlertDialog.Builder(context)
                .setTitle("Permission Required")
                .setMessage("Please grant the necessary permissions to continue.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }

}
