/*
 * Queries the media store's image table and turns its rows into ImageItem and FolderItem lists.
 * LoaderRunnable does the whole job in run(): it filters each row, adds each kept image to one
 * flat list and to its folder's list, then reports once to the ImageLoadListener, which moves the
 * result to the main thread.
 */
package lib.slideshow.modules.imagepicker.core.loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.picker.media.core.model.FolderItem;
import app.picker.media.core.model.ImageItem;
import lib.slideshow.modules.imagepicker.core.ImageLoadListener;

/**
 * Loads the media store's images for the picker (LoaderRunnable), on its executor.
 */
public class ImageFileLoader {
    public final Context context;
    public ExecutorService executor;

    public ImageFileLoader(Context context) {
        this.context = context;
    }

    /**
     * Reads every image of the media store, newest first, and groups them by folder. A null cursor
     * ends in a NullPointerException, which the listener gets like any other failure.
     */
    public class LoaderRunnable implements Runnable {
        public final boolean hideVideos;
        public final boolean hideGifs;
        /**
         * Matched with File.equals, which compares abstract pathnames, so an entry only excludes a
         * row whose DATA path is spelled the same way.
         */
        public final ArrayList<File> excludedFiles;
        public final ImageLoadListener listener;

        public LoaderRunnable(boolean hideVideos, boolean hideGifs, ArrayList<File> excludedFiles, ImageLoadListener listener) {
            this.hideVideos = hideVideos;
            this.hideGifs = hideGifs;
            this.excludedFiles = excludedFiles;
            this.listener = listener;
        }

        @Override
        public void run() {
            Cursor cursor = null;
            try {
                // Passes no selection, so every image row comes back and all filtering happens in
                // the loop below.
                cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                        null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                List<ImageItem> images = new ArrayList<>();
                // LinkedHashMap keeps folders in the order of their first image, so the folder
                // holding the newest image comes first.
                Map<String, FolderItem> folders = new LinkedHashMap<>();
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    // Guessed from the extension alone; a null result keeps the row, because the
                    // video test needs a non-null type.
                    String mimeType = URLConnection.guessContentTypeFromName(path);
                    // && binds tighter than ||, so each hide flag gates only its own test; the gif
                    // test lowercases the path, so "A.GIF" is dropped when hideGifs is true.
                    if (excludedFiles.contains(new File(path))
                            || hideGifs && path.toLowerCase().endsWith(".gif")
                            || hideVideos && mimeType != null && mimeType.startsWith("video")) {
                        continue;
                    }
                    ImageItem image = new ImageItem(path);
                    images.add(image);
                    // Folders are keyed by bucket display name, so two directories with the same
                    // name merge into one FolderItem, and a null name becomes a single key as
                    // well.
                    String bucket = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    FolderItem folder = folders.get(bucket);
                    if (folder == null) {
                        folder = new FolderItem(bucket);
                        folders.put(bucket, folder);
                    }
                    folder.images.add(image);
                }
                listener.onImagesLoaded(images, new ArrayList<>(folders.values()));
            } catch (Exception error) {
                listener.onFailed(error);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }
}
