package com.gartatec.f6.xy;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves images that the game has written to a file into the device's public pictures folder.
 */
public class DyMediaHelper {
    private static final String SUBJECT = DyMediaHelper.class.getSimpleName();
    private final Activity activity;

    private DyMediaHelper(Activity activity) {
        this.activity = activity;
    }

    public static DyMediaHelper newInstance(Activity activity) {
        return new DyMediaHelper(activity);
    }

    /**
     * Copies the image at url (a path or a file:// URL) into the pictures folder as photoName,
     * lets the media scanner know of it and runs onSaved. Returns false, without running
     * onSaved, when the image can't be read or the copy can't be written.
     */
    public boolean savePhoto(String url, String photoName, Runnable onSaved) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(photoName)) {
            return false;
        }
        File src = new File(url.startsWith("file://") ? Uri.parse(url).getPath() : url);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File dest = new File(dir, photoName);
        if (!src.isFile() || !(dir.isDirectory() || dir.mkdirs())) {
            Utils.error(SUBJECT, "Can't save photo " + url + " to " + dest);
            return false;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Utils.error(SUBJECT, "Save photo error, error = " + e.getMessage());
            return false;
        }
        MediaScannerConnection.scanFile(activity, new String[]{dest.getPath()}, null, null);
        onSaved.run();
        return true;
    }
}
