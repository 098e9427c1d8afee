/*
 * Stand-in for theartofdev's android-image-cropper, which no registry serves here: only what
 * EnrollmentScreen and EnrollmentScreenV call. The crop itself is handed on to ucrop.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private final UCrop.Options options = new UCrop.Options();

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.setShowCropGrid(guidelines == CropImageView.Guidelines.ON);
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            options.setToolbarTitle(String.valueOf(title));
            return this;
        }

        public void start(Activity activity) {
            Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "cropped_image.jpg"));
            // The result then arrives in ucrop's form rather than as the library's
            // CropImage.ActivityResult, though it uses the library's request code 203.
            UCrop.of(source, destination).withOptions(options).start(activity, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
