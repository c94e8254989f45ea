/*
 * Resolves image.png inside a SlideShowImages folder, either in public Pictures storage or in the
 * app's private files directory, and creates the folder when needed. It can also empty the private
 * folder. getImageFile reads the current field values, so changing them beforehand changes the
 * path returned.
 */
package app.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import app.ads.util.NativeAdUtils;

import java.io.File;

public class ImageFileManager {
    public Context context;
    public String fileName = "image.png";
    public String folderName = "SlideShowImages";
    public boolean useExternalStorage = false;

    public ImageFileManager(Context context) {
        this.context = context;
    }

    public final File getImageFile() {
        File file;
        if (this.useExternalStorage) {
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            String str = this.folderName;
            file = new File(externalStoragePublicDirectory, str);
            file.mkdirs();
        } else {
            file = new File(this.context.getFilesDir() + "/" + this.folderName);
        }
        if (!file.exists()) {
            file.mkdir();
        }
        return new File(file, this.fileName);
    }

    public void clearCache() {
        // This always clears the private folder, even when useExternalStorage is set. The folder
        // itself stays, since only its contents are deleted.
        deleteDirectory(new File(this.context.getFilesDir() + "/" + this.folderName));
    }

    public void deleteDirectory(File file) {
        String str = "file: ";
        Log.e("deleteDirectory", NativeAdUtils.newBuilderWithString(str).append(file.getAbsolutePath()).toString());
        String[] list = file.list();
        if (list != null && list.length > 0) {
            for (int i = 0; i < list.length; i++) {
                System.out.println(NativeAdUtils.newBuilderWithString(" ").append(file.getAbsolutePath()).toString());
                File file2 = new File(file.getAbsolutePath() + "/" + list[i]);
                // Subfolders are emptied first because File.delete fails on a non-empty directory.
                if (file2.isDirectory()) {
                    deleteDirectory(file2);
                }
                file2.delete();
            }
        }
    }
}
