/*
 * Stand-in for theartofdev's android-image-cropper (see CropImage): only the guidelines option.
 */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    public enum Guidelines {
        ON
    }
}
