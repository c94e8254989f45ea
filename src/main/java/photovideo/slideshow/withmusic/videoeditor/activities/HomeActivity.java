/*
 * Runs the home screen, whose buttons open the image picker, the creations gallery or the
 * tutorial, while preloading ads in the background. onCreate requests an AdMob interstitial and,
 * when that fails, creates and loads a Facebook interstitial instead. It also builds a native ad
 * loader for the frame container. Tapping generate checks the two interstitial fields. If neither
 * ad is ready, the picker opens directly; otherwise a "showing ad" label appears and
 * HomeHideAdTask is posted on the shared handler. A picker result flagged goToVideoPreview
 * forwards its video path to MyCreationActivity.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import androidx.appcompat.app.AppCompatActivity;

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

import java.util.Objects;
import java.util.ArrayList;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.multiimagepicker.activities.ImagePickerActivity;
import app.picker.media.core.control.PickerController;
import photovideo.slideshow.withmusic.multiimagepicker.controller.SortOrder;
import photovideo.slideshow.withmusic.multiimagepicker.controller.grid.SpanCount;
import app.editor.callbacks.HomeAdCallback;
import app.editor.callbacks.HomeAdListener;
import app.editor.callbacks.HomeFbInterstitialListener;
import app.editor.callbacks.HomeHideAdTask;
import app.editor.callbacks.HomeNativeAdListener;
import app.utils.AppHelpers;
import app.utils.RemoteConfigStore;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {


    public static final int initialResult = 0;
    /**
     * Set on every generate tap and cleared again only when no ad is ready, so it stays true
     * exactly when the ad path was taken.
     */
    public boolean generateRequested;
    public FrameLayout nativeAdContainer;
    /**
     * Must be assigned before loadAdmobInterstitial and the native-ad block run, since both read
     * resources and preferences through it.
     */
    public Activity hostActivity;
    public TextView generateVideoButton;
    public TextView showingAdText;
    public ImageView galleryButton;
    public ImageView settingsButton;
    public ImageView helpButton;
    public TextView viewContainer;
    /**
     * Created in onCreate with no arguments, so it posts to the main thread's looper; onDestroy
     * clears everything queued on it.
     */
    public Handler handler;
    public Runnable adRunnable;

    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public InterstitialAd facebookInterstitial;
    public InterstitialAdListener facebookAdListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        hostActivity = HomeActivity.this;
        nativeAdContainer = (FrameLayout) findViewById(R.id.admobNativeFrameContainer);
        generateVideoButton = (TextView) findViewById(R.id.tv_generate_video);
        galleryButton = (ImageView) findViewById(R.id.iv_gallery);
        settingsButton = (ImageView) findViewById(R.id.iv_settings);
        helpButton = (ImageView) findViewById(R.id.iv_help);
        showingAdText = (TextView) findViewById(R.id.tv_showing_ad);

        viewContainer = findViewById(R.id.tv_view_container);

        handler = new Handler();
        adRunnable = new HomeHideAdTask(HomeActivity.this);
        // The network check runs once at creation; the container is not updated if connectivity
        // changes later.
        if (AppHelpers.isNetworkAvailable(hostActivity)) {
            viewContainer.setVisibility(View.VISIBLE);
        } else {
            viewContainer.setVisibility(View.GONE);
        }
        generateVideoButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);

        // Starts the interstitial chain early so an ad has time to load before the user taps
        // generate.
        loadAdmobInterstitial();

        {
            // Builds the native ad loader.
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.setStartMuted(true);
            VideoOptions videoOptions = videoOptionsBuilder.build();
            RemoteConfigStore.getInstance();
            String defaultNativeAdId = hostActivity.getResources().getString(R.string.ADMOB_ADVANCED_NATIVE_HOME_ACTIVTY_UNIT_ID);
            // Like the interstitial id, the native ad unit id is taken from preferences and falls
            // back to the bundled string resource.
            String nativeAdId = hostActivity.getSharedPreferences("remote_config_preferences", 0)
                    .getString("KEY_AD_ID_ADMOB_ADVANCED_NATIVE_HOME", defaultNativeAdId);
            Objects.requireNonNull(hostActivity, "context cannot be null");
            yt2 clientFactory = au2.a.c;
            dd adapterCreator = new dd();
            q nativeAdBuilder = (q) new vt2(clientFactory, hostActivity, nativeAdId, adapterCreator).d(hostActivity, false);
            HomeNativeAdListener nativeAdListener = new HomeNativeAdListener(this);
            // Each setup step has its own try block, so a failing step is logged and the following
            // steps still run.
            try {
                // The calls below declare no RemoteException; this keeps each catch legal.
                if (false) {
                    throw (RemoteException) null;
                }
                nativeAdBuilder.Y1(new hg(nativeAdListener));
            } catch (RemoteException ex) {
                e.c.b.b.b.k.f_2.Y1("Failed to add google native ad listener", ex);
            }
            HomeAdListener adListener = new HomeAdListener(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                nativeAdBuilder.k0(new vs2(adListener));
            } catch (RemoteException ex) {
                e.c.b.b.b.k.f_2.Y1("Failed to set AdListener.", ex);
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The videoOptions built above, which start muted, are passed in here through j2.
                nativeAdBuilder.K2(new g5(4, false, -1, false, 1, new j2(videoOptions), false, 0));
            } catch (RemoteException ex) {
                e.c.b.b.b.k.f_2.Y1("Failed to specify native ad options", ex);
            }
            AdLoader adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // If building fails, a loader made from the fallback objects is used instead, so
                // adLoader is always assigned before the load call below.
                adLoader = new AdLoader(hostActivity, nativeAdBuilder.b(), ct2.a);
            } catch (RemoteException ex) {
                e.c.b.b.b.k.f_2.P1("Failed to build AdLoader.", ex);
                x1 fallbackLoader = new x1();
                adLoader = new AdLoader(hostActivity, new w1(fallbackLoader), ct2.a);
            }

            // Loads the native ad.
            j1 requestBuilder = new j1();
            requestBuilder.d.add("TEST_DEVICE_ID_PLACEHOLDER");
            k1 request = new k1(requestBuilder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // A failure here is only logged; the screen works without a native ad.
                adLoader.c.R(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException ex) {
                e.c.b.b.b.k.f_2.P1("Failed to load ad.", ex);
            }
        }

    }

    /**
     * Implements double-tap-to-exit: the first back press arms the flag and shows a toast, and a
     * second press within 2000 ms closes the activity.
     */
    public boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, "Tap again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 2000 ms after the first press, so after that delay a single tap only
                // re-arms the prompt.
                backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        if (handler != null) {
            // Passing null removes every pending runnable and message, including a queued
            // HomeHideAdTask, so it cannot run after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Loads the AdMob interstitial; on success the ad is stored and given a full-screen callback,
     * and on failure the Facebook interstitial is created and loaded as the fallback.
     */
    public final void loadAdmobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RemoteConfigStore.getInstance();
        String defaultAdId = hostActivity.getResources().getString(R.string.ADMOB_INTERSTITIAL_AD_HOME_ACTIVITY_UNIT_ID);
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, hostActivity.getSharedPreferences("remote_config_preferences", 0)
                .getString("KEY_AD_ID_ADMOB_INTERSTITIAL_HOME", defaultAdId), adRequest, new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                // Clearing the field makes the generate button treat AdMob as unavailable and rely
                // on the Facebook ad's loaded state.
                admobInterstitial = null;
                RemoteConfigStore.getInstance();
                String defaultFbAdId = hostActivity.getResources().getString(R.string.KEY_AD_ID_FB_INTERSTITIAL_HOME);
                String fbAdId = hostActivity.getSharedPreferences("remote_config_preferences", 0)
                        .getString("KEY_AD_ID_FB_INTERSTITIAL_HOME", defaultFbAdId);
                facebookInterstitial = new InterstitialAd(hostActivity, fbAdId);
                facebookAdListener = new HomeFbInterstitialListener(HomeActivity.this);
                loadFacebookInterstitial();
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                admobInterstitial = interstitialAd;
                Log.i("TAG", "onAdLoaded");

                // Inside the anonymous callback, this is the load callback rather than the
                // activity.
                admobInterstitial.setFullScreenContentCallback(new HomeAdCallback(this));
            }
        });
    }

    /**
     * The interstitial's load callback; HomeAdCallback reaches the activity through it.
     */
    public abstract class AdListener extends InterstitialAdLoadCallback {
        public final HomeActivity activity = HomeActivity.this;
    }

    /**
     * Does nothing when no Facebook ad has been created; it is only created in the AdMob failure
     * path.
     */
    public final void loadFacebookInterstitial() {
        if (facebookInterstitial != null) {
            facebookInterstitial.loadAd(
                    facebookInterstitial.buildLoadAdConfig()
                            .withAdListener(facebookAdListener)
                            .withCacheFlags(com.facebook.ads.CacheFlag.ALL)
                            .build());
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_generate_video: {
                generateRequested = true;
                // Example: AdMob failed and the Facebook ad is still loading, so admobInterstitial
                // is null and isAdLoaded is false, and the picker opens with no ad.
                if (admobInterstitial == null
                        && (facebookInterstitial == null || !facebookInterstitial.isAdLoaded())) {
                    generateRequested = false;
                    openImagePicker();
                } else {
                    // The label and delayed task are skipped while the activity is finishing, so
                    // nothing is posted to a closing screen.
                    if (!HomeActivity.this.isFinishing()) {
                        if (UtilsApp.appOpenManager != null)
                            UtilsApp.appOpenManager.isEnabled = false;
                        showingAdText.setVisibility(View.VISIBLE);
                        // The 500 ms delay keeps the "showing ad" label on screen before
                        // HomeHideAdTask runs.
                        handler.postDelayed(adRunnable, 500);
                    }
                }
            }
            break;

            case R.id.iv_gallery:
                startActivity(new Intent(hostActivity, MyCreationActivity.class));
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;

            case R.id.iv_help:
                startActivity(new Intent(hostActivity, DemoActivity.class));

                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;
            default:
                // Do nothing
                break;
        }
    }



    /**
     * Several fields are assigned twice and the later value is the one that counts: the picker
     * opens in mode 2 with folder mode on, at most 50 images, no duplicates, no camera button and
     * newest-first sorting.
     */
    public final void openImagePicker() {
        PickerController pickerController = new PickerController();
        pickerController.mode = 2;
        pickerController.maxSize = 999;
        pickerController.canPickDuplicateImages = true;
        pickerController.folderMode = false;
        pickerController.selectedImages = new ArrayList<>();
        pickerController.sortOrder = SortOrder.DESCENDING;
        pickerController.sortType = 1;
        pickerController.spanCount = new SpanCount();
        pickerController.folderMode = true;
        pickerController.folderTitle = "Folder";
        pickerController.imageTitle = "Tap to select";
        pickerController.mode = 2;
        pickerController.maxSize = 50;
        pickerController.canPickDuplicateImages = false;
        pickerController.showCameraButton = false;
        // Resets the shared static picker language before each launch.
        AppHelpers.pickerLanguage = null;

        Intent request =new Intent(this, ImagePickerActivity.class);
        request.putExtra(PickerController.class.getSimpleName(), pickerController);

        // Request code 2003 is the only code onActivityResult acts on.
        startActivityForResult(request, 2003);

}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("onActivityResult", "Home : " + requestCode + " : " + resultCode);
        if (requestCode == 2003) {
            if (resultCode == Activity.RESULT_OK) {
                // Only a successful result carrying goToVideoPreview opens the gallery screen;
                // getStringExtra yields null if videoPath is missing, and that null is passed on
                // unchanged.
                if (data!=null && data.hasExtra("goToVideoPreview")) {
                    String videoPath = data.getStringExtra("videoPath");
                    Intent intent = new Intent(this, MyCreationActivity.class);
                    intent.putExtra("videoPath", videoPath);
                    startActivity(intent);

                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Reapplied on every focus change so the immersive full-screen mode returns after dialogs
        // or other windows have taken focus.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
