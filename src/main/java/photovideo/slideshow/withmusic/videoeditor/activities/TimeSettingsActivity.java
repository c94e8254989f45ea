/*
 * Lets the user choose how many seconds each image is shown and how long transitions last, stores
 * both as milliseconds in the remote_config_preferences store, and launches the video editor with
 * the chosen images, audio range and output size. onCreate reads the image list and output size
 * from its intent, binds the two range bars, and loadSettings fills the bars from the stored
 * values. Pressing back saves the bars and opens the editor at once when no interstitial is ready;
 * otherwise it shows a notice and hands control to a delayed runnable. When the editor returns
 * under request code 101, its result is either passed up to this screen's caller, which finishes
 * the screen, or its transitions and audio range are kept for the next launch and ads are
 * requested again.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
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

import app.audio.viewholder.AudioViewHolder;
import app.editor.callbacks.HidePanelRunnable;
import app.editor.callbacks.ImageTimeRangeListener;
import app.editor.callbacks.NativeAdPopulator;
import app.editor.callbacks.TimeSettingsAdCallback;
import app.editor.callbacks.TimeSettingsAdListener;
import app.editor.callbacks.TimeSettingsInterstitialListener;
import app.editor.callbacks.TransitionTimeRangeListener;
import app.utils.AppHelpers;
import app.utils.RemoteConfigStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;
import photovideo.slideshow.withmusic.rangeseekbar.RangeSeekBarCustom;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class TimeSettingsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Made visible by onBackPressed only when an interstitial from either network is ready.
     */
    public TextView showingAdText;

    /**
     * Shown or hidden once in onCreate, depending on whether a network was available then.
     */
    public TextView containerView;
    public TextView resetButton;
    public TextView transitionTimeText, imageTimeText;
    public RangeSeekBarCustom transitionSeekBar, imageSeekBar;
    public AppCompatImageView backButton;

    /**
     * Facebook interstitial, created only after the AdMob load fails; onBackPressed checks its
     * isAdLoaded().
     */
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialAdListener;
    /**
     * AdMob interstitial, null until onAdLoaded and reset to null on failure; any non-null value
     * sends a back press down the ad path.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialAd;
    public FrameLayout nativeAdContainer;
    /**
     * Created in onCreate; onDestroy removes everything still posted to it.
     */
    public Handler handler;
    public Runnable hideAdRunnable;
    /**
     * Milliseconds; these defaults match the fallbacks loadSettings uses for missing keys.
     */
    public long transitionTime = 2000, imageShowTime = 3000;
    /**
     * waitingForAd is set at the start of each back press and cleared only when no ad is ready.
     */
    public boolean waitingForAd, adPending;
    /**
     * Stays null when the intent lacks "image path list", and then openVideoEditor does nothing.
     */
    public List<String> imagePaths;
    public Activity hostActivity;
    public int[] transitionList;
    public String audioUri;
    /**
     * -1 marks a value not yet known; openVideoEditor writes the resolved value back into the
     * field, so later launches send the same numbers.
     */
    public long bgmStartPos = -1;
    public long bgmDuration = -1;
    public long bgmEndPos = -1;
    /**
     * A size equal to defaultFlag (0) means none was given and is not forwarded to the editor.
     */
    public int outputHeight = 0;
    public int outputWidth = 0;
    public static final int defaultFlag = 0;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        Window w = getWindow();

        View decorView = w.getDecorView();

        decorView.setSystemUiVisibility(
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        // Hide the bars again after the user swipes them in
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    /**
     * Builds the editor intent from the current fields, filling unset audio values with defaults
     * first; it touches no views, so it can run before onCreate binds them.
     */
    public void openVideoEditor() {
        if (imagePaths != null) {
            // Copied into an ArrayList because putStringArrayListExtra needs that type.
            List<String> paths = new ArrayList<>(imagePaths);
            Intent intent = new Intent(this, VideoEditorActivity.class);
            intent.putStringArrayListExtra("image path list", (ArrayList<String>) paths);
            if (transitionList != null) {
                intent.putExtra("transition list", transitionList);
            }
            if (TextUtils.isEmpty(audioUri)) {
                audioUri = getResources().getString(R.string.AUDIO_PATH);
            }
            intent.putExtra("audio_uri", audioUri);
            if (bgmStartPos == -1) {
                bgmStartPos = 0;
            }
            intent.putExtra("mBgmStartPos", bgmStartPos);
            if (bgmEndPos == -1) {
                // The end position comes from the audio file itself, so the default audio path
                // resolved above must already be set.
                bgmEndPos = AudioViewHolder.getAudioDuration(new File(audioUri));
            }
            intent.putExtra("mBgmEndPos", bgmEndPos);
            // Resolved after the end position because it is derived from it: with start -1
            // becoming 0 and an end of 30000, the duration becomes 30000.
            if (bgmDuration == -1) {
                bgmDuration = bgmEndPos - bgmStartPos;
            }
            intent.putExtra("mBgmDuration", bgmDuration);
            if (outputHeight != defaultFlag) {
                intent.putExtra("outputHeight", outputHeight);
            }
            if (outputWidth != defaultFlag) {
                intent.putExtra("outputWidth", outputWidth);
            }
            Log.e("transitionRecreate", "audio_uri: " + audioUri);
            Log.e("transitionRecreate", "mBgmStartPos: " + bgmStartPos);
            Log.e("transitionRecreate", "mBgmEndPos: " + bgmEndPos);
            Log.e("transitionRecreate", "mBgmDuration: " + bgmDuration);
            // Request code 101 is the only code onActivityResult acts on.
            startActivityForResult(intent, 101);
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        }
    }

    /**
     * Requests an AdMob interstitial first and, if that load fails, falls back to a Facebook
     * interstitial; its only caller is onActivityResult when the editor returns an audio URI.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        // requireNonNull throws if the config store has no instance, before any preference is
        // read.
        Objects.requireNonNull(RemoteConfigStore.getInstance());
        String defaultAdId = hostActivity.getResources().getString(R.string.ADMOB_INTERSTITIAL_AD_TIME_SETTINGS_ACTIVITY_UNIT_ID);
        // The ad unit id stored in preferences wins; the resource string is used only when the key
        // is absent.
        String adId = hostActivity.getSharedPreferences("remote_config_preferences", 0)
                .getString("KEY_AD_ID_ADMOB_INTERSTITIAL_TIME_SETTINGS", defaultAdId);
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, adId, adRequest, new TimeSettingsAdOwner() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                // Cleared so that a failed AdMob load is not treated as a ready ad on back press.
                admobInterstitialAd = null;
                Objects.requireNonNull(RemoteConfigStore.getInstance());
                String defaultFbAdId = hostActivity.getResources().getString(R.string.KEY_AD_ID_FB_INTERSTITIAL_TIME_SETTINGS);
                interstitialAd = new InterstitialAd(
                        hostActivity,
                        hostActivity.getSharedPreferences("remote_config_preferences", 0)
                                .getString("KEY_AD_ID_FB_INTERSTITIAL_TIME_SETTINGS", defaultFbAdId)
                );
                interstitialAdListener = new TimeSettingsInterstitialListener(TimeSettingsActivity.this);
                // loadFacebookAd returns without loading while interstitialAd is null, which is
                // why the ad and its listener are created just above.
                loadFacebookAd();
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                admobInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
                // Here this is the anonymous load callback, and the full-screen callback reaches
                // the activity through its activity field.
                admobInterstitialAd.setFullScreenContentCallback(new TimeSettingsAdCallback(this));
            }
        });
    }

    /**
     * The AdMob interstitial load callback; its full-screen callback reaches the activity here.
     */
    public abstract class TimeSettingsAdOwner extends InterstitialAdLoadCallback {
        /**
         * Captures the enclosing activity when the load callback is created.
         */
        public final TimeSettingsActivity activity = TimeSettingsActivity.this;
    }

    public final void loadFacebookAd() {
        // Does nothing until an AdMob failure has created the Facebook ad.
        if (interstitialAd != null) {
            interstitialAd.loadAd(
                    interstitialAd
                            .buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .withCacheFlags(CacheFlag.ALL)
                            .build()
            );
        }
    }

    /**
     * Stored times are milliseconds and the bars show seconds. Long division truncates before
     * rounding, so 2500 becomes 2, not 3. Image time is limited to 1–10 and transition time to
     * 1–9. When a key is missing, transition defaults to 2000 and image to 3000, as the fields do,
     * so the image time stays above the transition time.
     */
    public final void loadSettings() {
        Objects.requireNonNull(RemoteConfigStore.getInstance());
        transitionTime = getSharedPreferences("remote_config_preferences", 0).getLong("TRANSITION_TIME", 2000L);
        Objects.requireNonNull(RemoteConfigStore.getInstance());
        imageShowTime = getSharedPreferences("remote_config_preferences", 0).getLong("IMAGE_SHOW_TIME", 3000L);
        imageSeekBar.setRange(1f, 10f, imageSeekBar.rangeInterval);
        // Example: 3000 ms gives 3 seconds on the image bar; 2000 ms gives 2 seconds on the
        // transition bar.
        imageSeekBar.setProgress(Math.round(imageShowTime / 1000));
        transitionSeekBar.setRange(1f, 9f, transitionSeekBar.rangeInterval);
        transitionSeekBar.setProgress(Math.round(transitionTime / 1000));
        // Labels are refreshed last because they read the bar progress just set.
        updateImageTimeText();
        updateTransitionTimeText();
    }

    public final void saveSettings() {
        // Progress is rounded to whole seconds and scaled back to milliseconds: 4.6 rounds to 5
        // and is stored as 5000, which loadSettings turns back into 5.
        imageShowTime = Math.round(imageSeekBar.getLeftSeekBar().getProgress()) * 1000;
        transitionTime = Math.round(transitionSeekBar.getLeftSeekBar().getProgress()) * 1000;
        Objects.requireNonNull(RemoteConfigStore.getInstance());
        // Each value is written with its own editor and saved asynchronously by apply().
        getSharedPreferences("remote_config_preferences", 0).edit().putLong("TRANSITION_TIME", transitionTime).apply();
        Objects.requireNonNull(RemoteConfigStore.getInstance());
        getSharedPreferences("remote_config_preferences", 0).edit().putLong("IMAGE_SHOW_TIME", imageShowTime).apply();
    }

    /**
     * Called when the editor started with startActivityForResult() returns.
     *
     * @param requestCode The integer request code originally supplied to
     * startActivityForResult(), allowing you to identify who this
     * result came from.
     * @param resultCode The integer result code returned by the child activity
     * through its setResult().
     * @param data An Intent, which can return result data to the caller
     * (various data can be attached to Intent "extras").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", "Image TimeSetting");
        // Reacts only to the editor launched by openVideoEditor and only when it reports
        // RESULT_OK.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Both navigation checks can run; if both extras are present, the goToHome
                    // result replaces the preview result before the screen finishes.
                    if (data.hasExtra("goToVideoPreview")) {
                        String videoPath = data.getStringExtra("videoPath");
                        Intent returnIntent = new Intent().putExtra("goToVideoPreview", "goToVideoPreview").putExtra("videoPath", videoPath);
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }
                    if (data.hasExtra("goToHome")) {
                        Intent returnIntent = new Intent().putExtra("goToHome", "goToHome");
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }
                    // Extras the editor leaves out keep their previous values for the next launch.
                    if (data.hasExtra("transition list")) {
                        transitionList = data.getIntArrayExtra("transition list");
                    }
                    if (data.hasExtra("mBgmStartPos")) {
                        bgmStartPos = data.getLongExtra("mBgmStartPos", 0);
                    }
                    if (data.hasExtra("mBgmEndPos")) {
                        bgmEndPos = data.getLongExtra("mBgmEndPos", 0);
                    }
                    if (data.hasExtra("mBgmDuration")) {
                        bgmDuration = data.getLongExtra("mBgmDuration", 0);
                    }
                    // Ads are requested again only when an audio URI comes back.
                    if (data.hasExtra("audio_uri")) {
                        audioUri = data.getStringExtra("audio_uri");
                        loadInterstitialAd();
                        // Native ad videos are configured to start muted.
                        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                        videoOptionsBuilder.setStartMuted(true);
                        VideoOptions videoOptions = videoOptionsBuilder.build();
                        Activity activity = hostActivity;
                        Objects.requireNonNull(RemoteConfigStore.getInstance());
                        String defaultNativeAdId = activity.getResources()
                                .getString(R.string.ADMOB_ADVANCED_NATIVE_TIME_SETTINGS_ACTIVTY_UNIT_ID);
                        // As with the interstitial, a stored native ad unit id overrides the
                        // resource default.
                        String nativeAdId = activity.getSharedPreferences("remote_config_preferences", 0)
                                .getString("KEY_AD_ID_ADMOB_ADVANCED_NATIVE_TIME_SETTINGS", defaultNativeAdId);
                        Objects.requireNonNull(activity, "context cannot be null");
                        yt2 adClient = au2.a.c;
                        dd adapterFactory = new dd();
                        Objects.requireNonNull(adClient);
                        q loaderBuilder = (q) new vt2(adClient, activity, nativeAdId, adapterFactory).d(activity, false);
                        // Each registration step below has its own try block, so a RemoteException
                        // is logged and the following steps still run.
                        NativeAdPopulator nativeAdPopulator = new NativeAdPopulator(this);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            loaderBuilder.Y1(new hg(nativeAdPopulator));
                        } catch (RemoteException ex) {
                            e.c.b.b.b.k.f_2.Y1("Failed to add google native ad listener", ex);
                        }
                        TimeSettingsAdListener adListener = new TimeSettingsAdListener(this);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            loaderBuilder.k0(new vs2(adListener));
                        } catch (RemoteException ex) {
                            e.c.b.b.b.k.f_2.Y1("Failed to set AdListener.", ex);
                        }
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            loaderBuilder.K2(new g5(4, false, -1, false, 1, new j2(videoOptions), false, 0));
                        } catch (RemoteException ex) {
                            e.c.b.b.b.k.f_2.Y1("Failed to specify native ad options", ex);
                        }
                        AdLoader adLoader;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // If building fails, a fallback loader is built so the load step below
                            // still has a loader to call.
                            adLoader = new AdLoader(activity, loaderBuilder.b(), ct2.a);
                        } catch (RemoteException ex) {
                            e.c.b.b.b.k.f_2.P1("Failed to build AdLoader.", ex);
                            x1 emptyLoader = new x1();
                            adLoader = new AdLoader(activity, new w1(emptyLoader), ct2.a);
                        }
                        j1 adRequestBuilder = new j1();
                        adRequestBuilder.d.add("YOUR_TEST_DEVICE_ID");
                        k1 adRequest = new k1(adRequestBuilder);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            adLoader.c.R(adLoader.a.a(adLoader.b, adRequest));
                        } catch (RemoteException ex) {
                            e.c.b.b.b.k.f_2.P1("Failed to load ad.", ex);
                        }
                    }
                }
                // A result that called finish() above skips reloading the bars.
                if (!isFinishing()) {
                    loadSettings();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is raised before the checks and lowered again only on the no-ad path.
        waitingForAd = true;
        // The ad path is taken when AdMob has loaded an ad, or when it has none but the Facebook
        // ad reports loaded.
        if (admobInterstitialAd == null) {
            if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                waitingForAd = false;
                // The bar values are saved to preferences before the editor opens.
                saveSettings();
                openVideoEditor();
                return;
            }
        }
        if (!isFinishing()) {
            AppOpenManager appOpenManager = UtilsApp.appOpenManager;
            if (appOpenManager != null) {
                // The app open manager is turned off when an interstitial is about to be handled.
                appOpenManager.isEnabled = false;
            }
            showingAdText.setVisibility(View.VISIBLE);
            // The notice appears first and hideAdRunnable runs 500 ms later, unless onDestroy
            // clears it first.
            handler.postDelayed(hideAdRunnable, 500);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_settings);
        // Set first because the ad loading code reads resources and preferences through it.
        hostActivity = this;
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("image path list")) {
                imagePaths = intent.getStringArrayListExtra("image path list");
            }
            if (intent.hasExtra("outputHeight")) {
                // The 1080 default applies only if the extra exists but is not an int, since
                // hasExtra was checked first.
                outputHeight = intent.getIntExtra("outputHeight", 1080);
            }
            if (intent.hasExtra("outputWidth")) {
                outputWidth = intent.getIntExtra("outputWidth", 1080);
            }
            if (intent.hasExtra("goToEditor")) {
                // Opens the editor straight away with the intent data; this screen still builds
                // its views below, ready for when the editor returns.
                openVideoEditor();
            }
        }
        containerView = findViewById(R.id.tv_view_container);
        transitionSeekBar = findViewById(R.id.seekbar_transition_time);
        imageSeekBar = findViewById(R.id.seekbar_image_time);
        resetButton = findViewById(R.id.btn_seekbar_reset);
        transitionTimeText = findViewById(R.id.tv_transition_time);
        imageTimeText = findViewById(R.id.tv_image_time);
        showingAdText = findViewById(R.id.tv_showing_ad);
        backButton = findViewById(R.id.iv_back);
        nativeAdContainer = findViewById(R.id.admobNativeFrameContainer);


        resetButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Needs the bars and labels bound above.
        loadSettings();
        // Created before any back press can post hideAdRunnable to it.
        handler = new Handler();
        hideAdRunnable = new HidePanelRunnable(this);
        if (AppHelpers.isNetworkAvailable(hostActivity)) {
            containerView.setVisibility(View.VISIBLE);
        } else {
            containerView.setVisibility(View.GONE);
        }
        // Listeners are attached after loadSettings has set the starting progress.
        imageSeekBar.setOnRangeChangedListener(new ImageTimeRangeListener(this));
        transitionSeekBar.setOnRangeChangedListener(new TransitionTimeRangeListener(this));
    }

    @Override
    public void onClick(View v) {
        // Reset moves only the transition bar to its minimum, 2 seconds (the image bar stays above
        // it), then refreshes both labels.
        switch (v.getId()) {
            case R.id.btn_seekbar_reset: {
                transitionSeekBar.setProgress(2f);
                updateImageTimeText();
                updateTransitionTimeText();
                break;
            }

            case R.id.iv_back: {
                onBackPressed();
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the Facebook ad is destroyed here, and it exists only after an AdMob failure.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (handler != null) {
            // A null token removes every pending post, including a queued hideAdRunnable.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void updateImageTimeText() {
        // Example: progress 4.6 rounds to 5 and shows "5 sec"; a rounded value of 0 leaves the
        // previous text in place.
        int imageTime = Math.round(imageSeekBar.getLeftSeekBar().getProgress());
        if (imageTime != 0) {
            imageTimeText.setText("" + imageTime + " sec");
        }
    }

    public final void updateTransitionTimeText() {
        // Same rounding as the image label: 2.4 shows "2 sec", and 0 leaves the label unchanged.
        int transitionTime = Math.round(transitionSeekBar.getLeftSeekBar().getProgress());
        if (transitionTime != 0) {
            transitionTimeText.setText("" + transitionTime + " sec");
        }
    }
}
