/*
 * Holds the photo permissions and starts the system image picker from one shared instance that
 * keeps no state; the caller handles the result itself.
 */
package com.cyribex.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class PhotoUtils {

    /**
     * Request code that the caller's onActivityResult compares against to recognise the picker's
     * answer.
     */
    public static final int REQUEST_PICK = 0x201;

    /**
     * What taking or picking a photo needs.
     */
    public static String[] needPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static final PhotoUtils INSTANCE = new PhotoUtils();

    public static PhotoUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the system picture picker; the choice comes back in onActivityResult.
     */
    public void selectPic(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }
}
