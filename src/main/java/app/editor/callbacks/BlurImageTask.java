package app.editor.callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import blur.api.Dispatcher;
import blur.core.BlurParams;
import blur.worker.BlurBitmapTask;
import blur.worker.BlurTask;
import blur.worker.ExecutorDispatcher;

import photovideo.slideshow.withmusic.videoeditor.activities.BlurImageActivity;

/**
 * Decodes the image on whatever thread runs this, then submits the blur task; its result is shown
 * and saved on the main thread.
 */
public class BlurImageTask implements Runnable {
    public final BlurImageActivity activity;
    public final String path;
    public BlurImageTask(BlurImageActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        // Decodes at 1/8 of each side, so 4000x3000 becomes 500x375, which is 1/64 of the pixels.
        options.inSampleSize = 8;
        // decodeFile returns null if the file is missing or cannot be decoded.
        Bitmap image = BitmapFactory.decodeFile(path, options);

        // Stack blur of radius 5 on a copy down-sampled by 2, scaled back up.
        BlurParams blurProcessor = new BlurParams();
        blurProcessor.radius = 5;
        blurProcessor.scale = 2.0F;
        blurProcessor.copyBitmap = false;
        blurProcessor.restoreSize = true;
        BlurImageCallback callback = new BlurImageCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                showAndSave(bitmap);
            }

            @Override
            public void onFail(Throwable error) {
                // The frame is saved without its blurred back, so the next image still follows.
                Log.e("BlurImageTask", "blur failed: " + path, error);
                showAndSave(null);
            }
        };
        // Shared dispatcher that runs blur tasks in the background
        ExecutorService dispatcher = Dispatcher.BACKGROUND;
        BlurBitmapTask blurTask = new BlurBitmapTask(blurProcessor, image, callback, ExecutorDispatcher.MAIN_THREAD);
        Objects.requireNonNull(dispatcher);
        Objects.requireNonNull(blurTask, "task == null");
        dispatcher.submit(blurTask);
    }

    /**
     * On the main thread: the blurred copy fills the frame, the image is fitted on top, and once
     * the frame is laid out BlurSaveThread saves it.
     */
    public void showAndSave(Bitmap blurred) {
        activity.blurImageView.setImageBitmap(blurred);
        activity.aspectRatioImageView.setImageBitmap(BitmapFactory.decodeFile(path));
        activity.captureLayout.post(() -> activity.new BlurSaveThread(null).start());
    }

    public interface BlurImageCallback extends BlurTask.Callback {
        void onSuccess(Bitmap bitmap);

        void onFail(Throwable error);
    }
}
