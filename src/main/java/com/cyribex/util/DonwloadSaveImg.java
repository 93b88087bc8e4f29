/*
 * Stores a bitmap as a JPEG under the app's external pictures directory and asks the media scanner
 * to index it; saveImageToGallery is the fire-and-forget form of saveFile, which returns the file
 * or throws.
 */
package com.cyribex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DonwloadSaveImg {

    /**
     * Saves the bitmap like saveFile; a failure is only logged.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        try {
            saveFile(context, bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as a JPEG into the app's pictures folder and tells the media scanner.
     */
    public static File saveFile(Context context, Bitmap bitmap) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, and mkdirs can
        // fail; both cases end in one IOException before anything is written.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            throw new IOException("no pictures folder");
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The scan runs only after the try block has closed the stream, so the scanner sees the
        // complete file.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return file;
    }
}
