/*
 * Shows the files in the folder held by ImageFileHolder.imageFile as a vertical list, with each
 * MP4's size and duration read by MediaMetadataRetriever and each other file's size read by
 * BitmapFactory. onCreate makes the folder if it is missing and may open VideoViewActivity for a
 * "videoPath" extra. It then starts a native ad request and runs initWorkList on
 * ExecutorHolder.executor, whose result reaches the adapter through a post to
 * MainHandlerHolder.MAIN_HANDLER. onActivityResult repeats that scan for request codes 5 and 6
 * when the result is RESULT_OK, and for 2003 passes picked image paths to ImagesRecyclerActivity.
 * workList is shared between threads: the background scan replaces it and the posted main-thread
 * Runnable reads it.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import e.c.b.b.b.k.f_2;
import e.c.b.b.e.a.au2;
import e.c.b.b.e.a.ct2;
import e.c.b.b.e.a.dd;
import e.c.b.b.e.a.g5;
import e.c.b.b.e.a.hg;
import e.c.b.b.e.a.j1;
import e.c.b.b.e.a.j2;
import e.c.b.b.e.a.k1;
import e.c.b.b.e.a.q;
import e.c.b.b.e.a.vs2;
import e.c.b.b.e.a.vt2;
import e.c.b.b.e.a.w1;
import e.c.b.b.e.a.x1;
import e.c.b.b.e.a.yt2;

import app.transition.adapter.MyCreationAdapter;
import app.editor.callbacks.MyCreationAdListener;
import app.editor.callbacks.MyCreationNativeAdListener;
import app.utils.AppHelpers;
import app.utils.ExecutorHolder;
import app.utils.ImageFileHolder;
import app.utils.RemoteConfigStore;
import app.picker.media.core.model.ImageItem;
import blur.mainthread.MainHandlerHolder;

import java.io.File;
import java.util.Objects;
import java.util.ArrayList;
import java.util.List;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsAnimatedRecyclerView;

/**
 * Serves as the click listener for the back button only; onClick ignores every other view id.
 */
public class MyCreationActivity extends AppCompatActivity implements View.OnClickListener {

    public UtilsAnimatedRecyclerView recyclerView;
    public MyCreationAdapter adapter;
    public MyCreationAdapter.VideoItem selectedVideo;
    /**
     * Starts empty and is handed to the adapter in onCreate; each scan then replaces this field
     * with a new list, so the adapter sees new rows only through the setVideos call that follows.
     */
    public List<MyCreationAdapter.VideoItem> workList = new ArrayList();
    public Context context;
    /**
     * Checked together with a null savedInstanceState before the player is opened from the intent
     * extra.
     */
    public boolean autoOpenVideo = true;
    public Intent intent;
    public ImageView backButton;
    public String videoPath;
    /**
     * Set only in onCreate when the extra is present, and read after a permission grant for
     * request code 4 to open the player with the same path.
     */
    public boolean hasVideoPath = false;
    public FrameLayout adContainer;
    public TextView viewContainerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        this.context = this;

        // The folder is created before any scan; if it still does not exist, initWorkList logs and
        // returns, and the list stays empty.
        if (!ImageFileHolder.imageFile.exists()) {
            boolean mkdir = ImageFileHolder.imageFile.mkdir();
        }

        Intent intent = getIntent();
        MyCreationActivity.this.intent = intent;
        if (intent != null && intent.hasExtra("videoPath")) {
            hasVideoPath = true;
            videoPath = intent.getStringExtra("videoPath");
            // A "videoPath" extra opens the player right away, once: not again when the screen is
            // recreated, for example on rotation. The list still loads underneath.
            if (autoOpenVideo && savedInstanceState == null) {
                MyCreationActivity.this.startActivity(new Intent(MyCreationActivity.this.context, VideoViewActivity.class).putExtra("videoPath", videoPath));
                MyCreationActivity.this.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
            }
        }

        recyclerView = findViewById(R.id.recyclerViewVideos);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        // The adapter gets the current workList object here, and VideoActionHandler carries this
        // activity so row actions can reach it.
        adapter = new MyCreationAdapter(this, workList, new VideoActionHandler(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();

        // The spinner is shown and the list hidden until the first scan posts back to the main
        // thread.
        findViewById(R.id.pb_loading).setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        adContainer = findViewById(R.id.admobNativeFrameContainer);
        this.viewContainerText = findViewById(R.id.tv_view_container);
        // The label's visibility depends on the network state at creation only; nothing in this
        // class updates it later.
        if (AppHelpers.isNetworkAvailable(this.context)) {
            this.viewContainerText.setVisibility(View.VISIBLE);
        } else {
            this.viewContainerText.setVisibility(View.GONE);
        }

        // These muted-start video options are wrapped into the native ad options given to the
        // builder below.
        VideoOptions.Builder builder1 = new VideoOptions.Builder();
        builder1.setStartMuted(true);
        VideoOptions adOptions = builder1.build();

        // The ad unit id comes from the remote config preferences, falling back to the bundled one
        Context adContext = this.context;
        RemoteConfigStore.getInstance();
        String defaultAdId = adContext.getResources().getString(R.string.ADMOB_ADVANCED_NATIVE_MY_CREATION_ACTIVTY_UNIT_ID);
        // Mode 0 is the private mode for the preferences file, and defaultAdId is returned when
        // the key has never been stored.
        String adId = adContext.getSharedPreferences("remote_config_preferences", 0)
                .getString("KEY_AD_ID_ADMOB_ADVANCED_NATIVE_MY_CREATION", defaultAdId);

        // Build the native ad loader
        Objects.requireNonNull(adContext, "context cannot be null");
        yt2 adClientFactory = au2.a.c;
        dd adapterCreator = new dd();
        // Each of the next three setup calls has its own try, so a RemoteException in one is
        // logged and the following calls still run.
        q adLoaderBuilder = (q) new vt2(adClientFactory, adContext, adId, adapterCreator).d(adContext, false);
        MyCreationNativeAdListener nativeAdListener = new MyCreationNativeAdListener(this);
        try {
            adLoaderBuilder.Y1(new hg(nativeAdListener));
        } catch (RemoteException e) {
            f_2.Y1("Failed to add google native ad listener", e);
        }
        MyCreationAdListener adListener = new MyCreationAdListener(this);
        try {
            adLoaderBuilder.k0(new vs2(adListener));
        } catch (RemoteException e) {
            f_2.Y1("Failed to set AdListener.", e);
        }
        try {
            adLoaderBuilder.K2(new g5(4, false, -1, false, 1, new j2(adOptions), false, 0));
        } catch (RemoteException e) {
            f_2.Y1("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        try {
            // If building throws, a loader is made over a new x1 wrapped in w1, so adLoader is
            // always assigned before the load call below.
            adLoader = new AdLoader(adContext, adLoaderBuilder.b(), ct2.a);
        } catch (RemoteException e) {
            f_2.P1("Failed to build AdLoader.", e);
            x1 fallbackLoader = new x1();
            adLoader = new AdLoader(adContext, new w1(fallbackLoader), ct2.a);
        }

        // Load the ad with a test device registered
        j1 requestBuilder = new j1();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        k1 adRequest = new k1(requestBuilder);
        try {
            // A failed load is only logged; the screen carries on without the ad, and the list
            // scan below does not depend on it.
            adLoader.c.R(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            f_2.P1("Failed to load ad.", e);
        }

        // The list is filled on the executor, and the view is only touched on the main handler.
        ExecutorHolder.executor.execute(new Runnable() {
            @Override
            public void run() {
                initWorkList(MyCreationActivity.this);
                MainHandlerHolder.MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        findViewById(R.id.pb_loading).setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        adapter.setVideos(workList);
                    }
                });

            }
        });
    }

    /** The adapter's listener: it hands the rows' actions to this activity. */
    public static class VideoActionHandler implements MyCreationAdapter.VideoActionListener {
        public final MyCreationActivity activity;

        public VideoActionHandler(MyCreationActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus change so the full-screen layout with hidden navigation returns
        // whenever the window gets focus back.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The slide runs left to right on close, the reverse of the slide used when the player is
        // opened.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    /**
     * Static and given the activity explicitly; it runs on the executor thread and touches no
     * views. Any exception, including one from a failed listFiles call, is caught here and leaves
     * the previous workList in place.
     */
    public static void initWorkList(MyCreationActivity myCreationActivity) {
        try {
            if (!ImageFileHolder.imageFile.exists()) {
                Log.e("MyCreationActivity", "initWorkList, but base dir not existed!!");
                return;
            }
            // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and builds
            // no bitmap; the same options object is reused for every non-MP4 file.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // A fresh list replaces the old one rather than clearing it, once it is full, so a scan
            // still running never hands a partial list to the adapter. A null listFiles() result
            // leaves the old one.
            List<MyCreationAdapter.VideoItem> works = new ArrayList<>();
            for (File file : ImageFileHolder.imageFile.listFiles()) {
                MyCreationAdapter.VideoItem videoItem = new MyCreationAdapter.VideoItem();
                videoItem.file = file;
                videoItem.size = file.length();
                videoItem.dateModified = file.lastModified();
                // The text after the last dot is upper-cased: "a.b.Mp4" has its last dot at index
                // 3 and gives "MP4". A name with no dot yields lastIndexOf -1, so substring(0)
                // returns the whole name.
                String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1).toUpperCase();
                // An "mp4" extension, in any case, is read as video. Names without a dot go to the
                // bitmap branch.
                if (extension.equals("MP4")) {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    try {
                        mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
                        // A null or non-numeric metadata value throws here. That video is skipped
                        // and the scan goes on with the next file.
                        videoItem.width = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        videoItem.height = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        // The duration stays the raw metadata string, and no check is made for
                        // null; only width and height are parsed.
                        videoItem.durationMs = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        continue;
                    } finally {
                        // The release in finally also runs on the continue path, so each retriever
                        // is freed whether or not its metadata parsed.
                        mediaMetadataRetriever.release();
                    }
                } else {
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    videoItem.width = options.outWidth;
                    videoItem.height = options.outHeight;
                }
                // Every entry that reaches this point is kept, including directories and files
                // BitmapFactory cannot read, since those take the bitmap branch.
                works.add(videoItem);
            }
            myCreationActivity.workList = works;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        // Only request code 4 is handled; other codes go only to the super call above.
        if (requestCode != 4) {
            return;
        }
        // Both the write and the read storage permissions must be granted; if either is missing,
        // the toast is shown and the screen closes.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Permission granted！", Toast.LENGTH_SHORT).show();
            if (hasVideoPath) {
                MyCreationActivity.this.startActivity(new Intent(MyCreationActivity.this.context, VideoViewActivity.class).putExtra("videoPath", videoPath));
                MyCreationActivity.this.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                return;
            }
            return;
        }
        Toast.makeText(this, "Permission denied！", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Codes 5 and 6 trigger a rescan only with RESULT_OK, and 2003 is ignored when the intent
        // is null. Every other code goes to super.
        if (!(requestCode == 5 || requestCode == 6)) {
            if (requestCode != 2003) {
                super.onActivityResult(requestCode, resultCode, intent);
            } else if (intent != null) {
                Log.e("getResult", "getResult ");
                ArrayList<String> imgPaths = new ArrayList<>();
                // Only each item's path is forwarded, in the order of the returned list, under the
                // "image path list" key along with the "goToEditor" marker extra.
                List<ImageItem> imagesInfo = intent.getParcelableArrayListExtra("selectedImages");
                for (int i3 = 0; i3 < imagesInfo.size(); i3++) {
                    imgPaths.add(imagesInfo.get(i3).path);
                }
                Intent intent2 = new Intent(this, ImagesRecyclerActivity.class);
                intent2.putStringArrayListExtra("image path list", imgPaths);
                intent2.putExtra("goToEditor", "goToEditor");
                startActivity(intent2);
            }
        } else if (resultCode == RESULT_OK) {
            // The same spinner, scan and post sequence as in onCreate, so the list picks up files
            // the returning screen may have written.
            findViewById(R.id.pb_loading).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ExecutorHolder.executor.execute(new Runnable() {
                @Override
                public void run() {
                    initWorkList(MyCreationActivity.this);
                    MainHandlerHolder.MAIN_HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            findViewById(R.id.pb_loading).setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            adapter.setVideos(workList);
                        }
                    });

                }
            });
        }
    }
}
