/*
 * Turns each selected image into a blurred background JPEG at the chosen video resolution, one
 * image at a time. onCreate reads the image list, quality and size from the intent, derives
 * targetWidth and targetHeight and a matching aspect ratio for the capture layout, clears the
 * ImageFileManager cache and starts the first BlurImageTask. Each task names the output for
 * currentIndex and hands the image path to a UI-thread callback. BlurSaveThread does the saving:
 * it draws captureLayout into a bitmap, scales it to the target size, writes it under
 * "SlideShowImages", records the path, advances currentIndex and then starts the next task or
 * posts BlurImageTimeSettingsTask. currentIndex, currentOutputName and blurredPaths are shared by
 * these steps, and each step starts the next only after it finishes.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;

import app.editor.callbacks.BlurImageTimeSettingsTask;
import app.editor.callbacks.LoopingAnimationCallback;
import app.model.ImageItem;
import app.utils.ImageFileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import photovideo.slideshow.withmusic.R;

public class BlurImageActivity extends AppCompatActivity {
    public ArrayList<ImageItem> imageList;

    public Context context;
    /**
     * videoQuality 0 to 3 and videoSize 0 (square), 1 (portrait) or 2 (landscape) select the pixel
     * target and the ratio. Any other value leaves the matching fields at 0.
     */
    public int videoQuality = 0, ratioWidth = 0, ratioHeight = 0, videoSize = 0, targetWidth = 0, targetHeight = 0;
    public ImageView aspectRatioImageView, blurImageView, aspectRatioImageViewBack;
    public Intent launchIntent;
    public ConstraintLayout captureLayout;
    public ConstraintLayout folderLayout;
    /**
     * Index into imageList of the image being processed; it starts at 0 and only BlurSaveThread
     * advances it.
     */
    public int currentIndex;
    /**
     * Output file name for the current index, set by BlurImageTask before the UI callback runs.
     */
    public String currentOutputName;
    public ImageFileManager imageSaver;
    /**
     * Absolute paths of the saved blurred images, in the order they were processed.
     */
    public ArrayList<String> blurredPaths;
    public static final int defaultValue = 0;

    public class BlurSaveThread extends Thread {
        public final BlurImageActivity activity = BlurImageActivity.this;

        /**
         * The argument is ignored; the thread reads all its state from the enclosing activity.
         */
        public BlurSaveThread(LoopingAnimationCallback ignored) {
        }

        @Override
        public void run() {
            ConstraintLayout captureView = captureLayout;
            Log.e("targetView", "targetView width: " + captureView.getWidth() + " height: " + captureView.getHeight());
            // The bitmap has captureLayout's current on-screen size in ARGB_8888, and the layout
            // draws itself into it.
            Bitmap capture = Bitmap.createBitmap(captureView.getWidth(), captureView.getHeight(), Bitmap.Config.ARGB_8888);
            captureView.draw(new Canvas(capture));
            BlurImageActivity activity = BlurImageActivity.this;
            int targetHeight = activity.targetHeight;
            int targetWidth = activity.targetWidth;
            int width = capture.getWidth();
            int height = capture.getHeight();
            Matrix matrix = new Matrix();
            // Example: a 540×960 capture with a 1080×1920 target scales by 2.0 on both axes.
            // Because onCreate gives the layout the target's ratio, the two factors are equal or
            // nearly equal; SD portrait, 480×854, is slightly off 9:16.
            matrix.postScale(((float) targetWidth) / ((float) width), ((float) targetHeight) / ((float) height));
            Bitmap scaled = Bitmap.createBitmap(capture, 0, 0, width, height, matrix, false);
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            ImageFileManager imageSaver = activity.imageSaver;
            imageSaver.fileName = currentOutputName;
            // The file goes to app storage in the "SlideShowImages" folder under the current name,
            // e.g. img_blur_bg_0.jpg.
            imageSaver.useExternalStorage = false;
            imageSaver.folderName = "SlideShowImages";
            FileOutputStream fileOutputStream = null;
            File imageFile = null;
            try {
                imageFile = imageSaver.getImageFile();
                fileOutputStream = new FileOutputStream(imageFile);
                // JPEG at quality 100; any exception while opening or writing is only printed.
                scaled.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            String absolutePath = imageFile.getAbsolutePath();
            // Only a non-empty path is recorded in blurredPaths.
            if (!TextUtils.isEmpty(absolutePath)) {
                blurredPaths.add(absolutePath);
            }
            // Example with three images: after saving index 2, currentIndex becomes 3, and 3 < 3
            // fails, so BlurImageTimeSettingsTask is posted to the UI thread; after index 0 or 1,
            // a new task is started instead.
            int nextIndex = ++currentIndex;
            if (nextIndex < imageList.size()) {
                // A new task instance is needed each time because an AsyncTask can be executed
                // only once.
                new BlurImageTask(null).execute(new Void[0]);
            } else {
                runOnUiThread(new BlurImageTimeSettingsTask(this));
            }
        }
    }

    public final class BlurImageTask extends AsyncTask<Void, Void, Void> {

        public BlurImageTask(LoopingAnimationCallback ignored) {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public Void doInBackground(Void... voidArr) {
            BlurImageActivity activity = BlurImageActivity.this;
            // Example: index 2 gives "img_blur_bg_2.jpg"; the name must be set before the UI
            // callback so the save step writes the right file.
            activity.currentOutputName = "img_blur_bg_" + activity.currentIndex + ".jpg";
            String imagePath = activity.imageList.get(activity.currentIndex).imagePath;
            // The background method does no image work itself; it passes the path to a UI-thread
            // callback and returns.
            activity.runOnUiThread(new app.editor.callbacks.BlurImageTask(activity, imagePath));
            return null;
        }

        public void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            // Runs on the UI thread once doInBackground returns; the save for this index happens
            // separately in BlurSaveThread.
            Log.e("onPostExecute", "ModelImage Saved: " + BlurImageActivity.this.currentIndex);
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_blur_image);
        context = this;

        launchIntent = getIntent();

        Intent intent = launchIntent;
        if (intent != null) {
            if (intent.hasExtra("image path list")) {
                // Without this extra, imageList stays null.
                imageList = intent.getParcelableArrayListExtra("image path list");
            }


            if (launchIntent.hasExtra("selectedVideoQuality")) {
                videoQuality = launchIntent.getIntExtra("selectedVideoQuality", defaultValue);
            }

            if (launchIntent.hasExtra("selectedVideoSize")) {
                videoSize = launchIntent.getIntExtra("selectedVideoSize", defaultValue);
            }

            // Processing always restarts at the first image, with an empty path list.
            currentIndex = 0;
            blurredPaths = new ArrayList<>();

            // Example: videoSize 2 with quality 1 takes the landscape branch and gives 1920×1080;
            // videoSize 0 with quality 3 gives 480×480.
            int select_index = videoSize;
            if (select_index != 0) {
                if (select_index == 1) {
                    //portrait
                    int quality = this.videoQuality;
                    if (quality == 0) {
                        //4k
                        targetWidth = 2160;
                        targetHeight = 3840;
                    } else if (quality == 1) {
                        //FHD
                        targetWidth = 1080;
                        targetHeight = 1920;

                    } else if (quality == 2) {
                        //HD
                        targetWidth = 720;
                        targetHeight = 1280;

                    } else if (quality == 3) {
                        //SD
                        targetWidth = 480;
                        targetHeight = 854;
                    }

                }
                else if (select_index == 2) {
                    //landscape

                    int quality = this.videoQuality;
                    if (quality == 0) {
                        //4k
                        targetWidth = 3840;
                        targetHeight = 2160;
                    } else if (quality == 1) {
                        //FHD
                        targetWidth = 1920;
                        targetHeight = 1080;

                    } else if (quality == 2) {
                        //HD
                        targetWidth = 1280;
                        targetHeight = 720;

                    } else if (quality == 3) {
                        //SD
                        targetWidth = 854;
                        targetHeight = 480;
                    }

                }
            } else {
                //square
                int quality = this.videoQuality;
                if (quality == 0) {
                    //4k
                    targetWidth = 2160;
                    targetHeight = 2160;
                } else if (quality == 1) {
                    //FHD
                    targetWidth = 1080;
                    targetHeight = 1080;

                } else if (quality == 2) {
                    //HD
                    targetWidth = 720;
                    targetHeight = 720;

                } else if (quality == 3) {
                    //SD
                    targetWidth = 480;
                    targetHeight = 480;
                }
            }
        }

        captureLayout = (ConstraintLayout) findViewById(R.id.blurBackImageCapture);
        aspectRatioImageViewBack = (ImageView) findViewById(R.id.aspectRatioImageViewBack);
        blurImageView = (ImageView) findViewById(R.id.iv_blur);
        folderLayout = (ConstraintLayout) findViewById(R.id.folderParent);
        aspectRatioImageView = (ImageView) findViewById(R.id.aspectRatioImageView);

        // The ratio mirrors the target: 9:16, 16:9 or 1:1; any other videoSize leaves it at 0:0.
        int select_index = videoSize;
        if (select_index != 0) {
            if (select_index == 1) {
                //portrait
                ratioWidth = 9;
                ratioHeight = 16;
            }
            else if (select_index == 2) {
                //landscape
                ratioWidth = 16;
                ratioHeight = 9;
            }
        } else {
            //square
            ratioWidth = 1;
            ratioHeight = 1;
        }


        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(folderLayout);
        String str = this.ratioWidth + ":" + this.ratioHeight;
        // Setting the capture layout to the target's ratio keeps the scaling in BlurSaveThread
        // close to uniform.
        constraintSet.getConstraint(R.id.blurBackImageCapture).layout.dimensionRatio = str;
        constraintSet.applyTo(folderLayout);
        imageSaver = new ImageFileManager(context);
        // The ImageFileManager cache is cleared before any new file is written.
        imageSaver.clearCache();

        Drawable drawable = ((ImageView) findViewById(R.id.iv_blur_anim)).getDrawable();
        if (drawable instanceof AnimatedVectorDrawable) {
            AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) drawable;
            final Handler handler = new Handler(Looper.getMainLooper());
            // registerAnimationCallback exists only from API 23; on older devices the animation
            // starts without the looping callback.
            if (Build.VERSION.SDK_INT >= 23) {
                animatedVectorDrawable.registerAnimationCallback(new LoopingAnimationCallback(this, handler, animatedVectorDrawable));
            }
            animatedVectorDrawable.start();
        }

        // Starts the chain at index 0; each later task is started by BlurSaveThread.
        new BlurImageTask(null).execute(new Void[0]);
    }

    public void onBackPressed() {
        // Back finishes the screen only once isReady is true; until then a toast asks the user to
        // wait.
        if (isReady) {
            super.onBackPressed();
        } else {
            Toast.makeText(this.context, "Please Wait...", Toast.LENGTH_SHORT).show();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.e("onActivityResult", "Image Blur");
        // Only request 101 with RESULT_OK (-1) and a non-null intent is handled. The chosen
        // navigation is passed up to the caller, and for the preview case the videoPath extra is
        // passed along with it.
        if (requestCode == 101 && resultCode == -1 && intent != null) {
            if (intent.hasExtra("goToVideoPreview")) {
                setResult(-1, new Intent().putExtra("goToVideoPreview", "goToVideoPreview").putExtra("videoPath", intent.getStringExtra("videoPath")));
                finish();
            }
            if (intent.hasExtra("goToHome")) {
                setResult(-1, new Intent().putExtra("goToHome", "goToHome"));
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Starts false; onBackPressed reads it, and nothing in this class sets it.
     */
    public boolean isReady = false;

}
