/*
 * Edits a slideshow before export. onCreate reads the images, music, music range, output size and
 * any earlier transitions from the Intent. It hands the clips to the shared renderer, fills the
 * timeline and loads the transition list from assets. Scrolling the timeline seeks the renderer's
 * preview. The play button first prepares the music if there is any, and then starts a
 * Timer-driven PlaybackTicker. isPlaying is the flag the ticker reads, and every other action
 * clears it. Export can pass through an interstitial, which is AdMob first and Audience Network if
 * AdMob fails to load, before proceedAfterAd starts renderer.export. The back arrow returns the
 * edited state to the caller.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import app.IEManagerGL;
import app.dialogs.MusicEditDialog;
import app.dialogs.DiscardChangesDialog;
import app.dialogs.ExportProgressDialog;
import app.editor.callbacks.EditorAdCallback;
import app.editor.callbacks.PlaybackTicker;
import app.editor.callbacks.VideoEditorAdListener;
import app.editor.callbacks.VideoEditorCallback;
import app.editor.callbacks.VideoEditorCleanupRunnable;
import app.editor.callbacks.VideoEditorHideRunnable;
import app.editor.callbacks.VideoEditorInterstitialListener;
import app.editor.callbacks.VideoPreparedListener;
import app.editor.callbacks.VideoSaveCallback;
import app.editor.callbacks.VideoSeekRunnable;
import app.gl.operator.AbstractOperator;
import app.gl.operator.TransitionOperator;
import app.model.TransitionModel;
import app.transition.TransitionFactory;
import app.transition.adapter.TransitionAdapter;
import app.utils.ImageFileHolder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsThumbView;

/**
 * The video editor: previews the slideshow (one clip per image, IMAGE_SHOW_TIME each, with each
 * clip's transition into the next over TRANSITION_TIME) with its music, lets a tapped clip take a
 * transition from the list, and leaves through discard (back), back to the time settings (the
 * arrow) or export.
 */
public class VideoEditorActivity extends AppCompatActivity implements TransitionAdapter.TransitionCallback, View.OnClickListener {

    /**
     * This is static, so it counts across every instance in the process. It is incremented on each
     * onCreate.
     */
    public static int editorCount;

    public Context context;
    public Activity hostActivity;
    public boolean isPlaying;
    public boolean isBusy;
    public MediaPlayer mediaPlayer;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable playRunnable = new VideoSeekRunnable(this);
    /** Draws the slideshow: into the preview (seekTo draws the frame at a time) and into an export. */
    public IEManagerGL renderer = IEManagerGL.Holder.INSTANCE;
    public Timer timer;
    public long timeCounter;
    /** The length of the music's chosen range, ms. */
    public int duration;
    /** The music's chosen range, ms. */
    public long startTime, endTime;
    /**
     * These start out equal to startTime and endTime, both in onCreate and after a new song is
     * chosen.
     */
    public long editStartMs, editEndMs, lastPositionMs;
    public UtilsThumbView timelineView;
    /**
     * startPlayback sets scrollPosition to 0 before the ticker's first tick.
     */
    public int scrollPosition, scrollOffset, scrollStart;
    public ImageView playButton;
    public View controlsView;
    public Handler hideHandler = new Handler(Looper.getMainLooper());
    public Runnable hideRunnable = new VideoEditorCleanupRunnable(this);
    /**
     * This holds the index in timeline.imageGroups of the clip opened by openImageGroup. It is −1
     * when no clip was tapped.
     */
    public int currentClipIndex;
    public long transitionDuration;
    /**
     * There is one entry per image, in timeline order, and −1 means no transition. The array goes
     * back to the caller under the same "transition list" key it came in with.
     */
    public int[] transitionIds;
    public List<TransitionModel> transitions;
    public TextView transitionNameText;
    public RecyclerView transitionList;
    public String musicPath;
    public Uri musicUri;
    public TextView musicLabel;
    public ArrayList<String> imagePaths;
    public int outputWidth, outputHeight;
    public ExportProgressDialog exportProgressDialog;

    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialAd;
    public InterstitialAd interstitialAd;
    public View showingAdView;
    public Handler adHandler = new Handler(Looper.getMainLooper());
    /**
     * This runs 500 ms after an export tap while the "showing ad" view is visible.
     */
    public Runnable showAdRunnable = new VideoEditorHideRunnable(this);
    public AdView bannerAdView;
    public View bannerPlaceholder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_editor);
        editorCount++;
        context = this;
        hostActivity = this;

        Intent intent = getIntent();
        imagePaths = intent.getStringArrayListExtra("image path list");
        musicPath = intent.getStringExtra("audio_uri");
        // A missing extra gives 0 for both ends of the music range.
        startTime = editStartMs = intent.getLongExtra("mBgmStartPos", 0);
        endTime = editEndMs = intent.getLongExtra("mBgmEndPos", 0);
        // If the duration extra is missing, it becomes the range length, for example 20000 − 5000
        // = 15000 ms. It is narrowed to int.
        duration = (int) intent.getLongExtra("mBgmDuration", endTime - startTime);
        outputWidth = intent.getIntExtra("outputWidth", 0);
        outputHeight = intent.getIntExtra("outputHeight", 0);
        SharedPreferences preferences = getSharedPreferences("remote_config_preferences", 0);
        // Each transition lasts TRANSITION_TIME from the remote-config preferences, or 2000 ms if
        // that is unset.
        transitionDuration = preferences.getLong("TRANSITION_TIME", 2000L);

        playButton = findViewById(R.id.iv_play);
        controlsView = findViewById(R.id.ll_top_bar);
        timelineView = findViewById(R.id.timeline);
        transitionNameText = findViewById(R.id.tv_clip_transition);
        transitionList = findViewById(R.id.rv_transitions);
        musicLabel = findViewById(R.id.tv_add_bgm);
        showingAdView = findViewById(R.id.tv_showing_ad);
        bannerPlaceholder = findViewById(R.id.tv_banner_placeholder);
        if (!TextUtils.isEmpty(musicPath)) {
            // The label is the text after the last '/', so "/music/song.mp3" shows "song.mp3". A
            // path with no '/' shows in full.
            musicLabel.setText(musicPath.substring(musicPath.lastIndexOf('/') + 1));
        }
        mediaPlayer = new MediaPlayer();

        // The transitions the list offers, from assets/transition_list.json.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("transition_list.json"), "UTF-8")) {
            // The anonymous TypeToken subclass carries the generic List<TransitionModel> type that
            // Gson needs to build model objects.
            transitions = new Gson().fromJson(reader, new TypeToken<List<TransitionModel>>() {
            }.getType());
        } catch (IOException e) {
            // A missing or unreadable list is rethrown unchecked, so onCreate does not finish
            // without it.
            throw new RuntimeException(e);
        }
        // This must come before the timeline is laid out or drawn. Its clip widths come from the
        // same renderer's clip durations, and each image shows for IMAGE_SHOW_TIME, or 3000 ms if
        // that is unset.
        renderer.setClips(imagePaths, preferences.getLong("IMAGE_SHOW_TIME", 3000L));
        timelineView.setImages(imagePaths);
        transitionIds = new int[imagePaths.size()];
        // Every clip starts with no transition. Only the ids passed in below replace this.
        Arrays.fill(transitionIds, -1);
        int[] givenIds = intent.getIntArrayExtra("transition list");
        // A null array is skipped. Only indices present in both arrays are read, so extra ids are
        // ignored and missing ones stay −1.
        for (int i = 0; givenIds != null && i < Math.min(givenIds.length, transitionIds.length); i++) {
            if (givenIds[i] != -1) {
                // The renderer and transitionIds are updated together, so the preview and the
                // returned array agree.
                renderer.setClipTransition(i, getTransitionOperator(givenIds[i]), transitionDuration, false);
                transitionIds[i] = givenIds[i];
                // The first clip's name comes from the model with the same id, and if several
                // match, the last one wins. If no model matches, the name stays null and the
                // timeline draws no marker.
                for (TransitionModel model : transitions) {
                    if (model.id == givenIds[i]) {
                        timelineView.imageGroups.get(i).transitionName = model.name;
                    }
                }
            }
        }

        timelineView.imageGroupClickListener = new ImageGroupClickHandler();
        // Every scroll moves the preview to the time under the playhead, through timeAt.
        timelineView.setOnScrollChangeListener((view, x, y, oldX, oldY) -> renderer.seekTo(timelineView.timeAt(x)));
        transitionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter reports choices back to this activity through its TransitionCallback.
        transitionList.setAdapter(new TransitionAdapter(this, transitions, this));
        ((TextureView) findViewById(R.id.texture_preview)).setSurfaceTextureListener(new PreviewSurfaceListener());

        playButton.setOnClickListener(this);
        findViewById(R.id.texture_preview).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_export).setOnClickListener(this);
        musicLabel.setOnClickListener(this);

        // The interstitial is requested now so it may be ready by the time Export is tapped. Its
        // result arrives in AdListener.
        loadAdmobInterstitial();
        bannerAdView = new AdView(this);
        // The ad unit id comes from remote-config preferences, and falls back to the string
        // resource.
        bannerAdView.setAdUnitId(preferences.getString("KEY_AD_ID_ADMOB_BANNER_VIDEO_EDITOR",
                getString(R.string.ADMOB_BANNER_AD_VIDEO_EDITOR_ACTIVITY_UNIT_ID)));
        bannerAdView.setAdListener(new VideoEditorAdListener(this));
        ((FrameLayout) findViewById(R.id.fl_banner)).addView(bannerAdView);
        bannerAdView.loadAd(new AdRequest.Builder().build());
    }

    public AbstractOperator getTransitionOperator(int id) {
        return new TransitionOperator(TransitionFactory.create(id));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_play) {
            if (isPlaying) {
                // The ticker's next tick pauses the music and stops.
                isPlaying = false;
            } else if (TextUtils.isEmpty(musicPath)) {
                // Without music, playback starts at once.
                if (mediaPlayer != null) {
                    // Releasing and nulling the player makes startPlayback skip the music seek.
                    // onActivityResult makes a new player once music is chosen.
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                startPlayback();
            } else {
                // Once the music is prepared, VideoPreparedListener rewinds the timeline and
                // starts playback.
                try {
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                    // reset() returns a player that may already be prepared to its idle state,
                    // because setDataSource is only allowed there.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(this, Uri.parse(musicPath));
                    mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    // If preparing fails, the music is dropped and the slideshow plays silently.
                    Log.e("VideoEditorActivity", "music prepare failed", e);
                    mediaPlayer = null;
                    startPlayback();
                }
            }
        } else if (id == R.id.texture_preview) {
            controlsView.setVisibility(View.VISIBLE);
            // hideRunnable is scheduled 3 s later. Each tap posts another one, and earlier posts
            // are not removed.
            hideHandler.postDelayed(hideRunnable, 3000L);
        } else if (id == R.id.iv_back) {
            isPlaying = false;
            // The same keys as the incoming extras are used, so the caller can pass this state
            // straight back in.
            setResult(RESULT_OK, new Intent().putExtra("transition list", transitionIds)
                    .putExtra("mBgmStartPos", startTime).putExtra("mBgmEndPos", endTime)
                    .putExtra("mBgmDuration", (long) duration).putExtra("audio_uri", musicPath));
            finish();
        } else if (id == R.id.tv_add_bgm) {
            isPlaying = false;
            if (TextUtils.isEmpty(musicPath)) {
                // Request code 2021 is the only one onActivityResult acts on.
                startActivityForResult(new Intent(this, PlayerAudioActivity.class), 2021);
            } else {
                new MusicEditDialog(this, musicPath, startTime, endTime, duration, new MusicEditListener()).show();
            }
        } else if (id == R.id.tv_export) {
            isPlaying = false;
            // Either an AdMob interstitial is held, or the Audience Network one reports it has
            // loaded. Otherwise export starts at once.
            if (admobInterstitialAd != null || (interstitialAd != null && interstitialAd.isAdLoaded())) {
                if (UtilsApp.appOpenManager != null) {
                    // App-open ads are switched off before the interstitial flow starts.
                    UtilsApp.appOpenManager.isEnabled = false;
                }
                showingAdView.setVisibility(View.VISIBLE);
                adHandler.postDelayed(showAdRunnable, 500L);
            } else {
                proceedAfterAd();
            }
        }
    }

    /** The music chooser's song and range become the editor's music. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data leave the current music unchanged.
        if (requestCode == 2021 && resultCode == RESULT_OK && data != null) {
            musicPath = data.getStringExtra("audio_uri");
            startTime = editStartMs = data.getLongExtra("mBgmStartPos", 0);
            endTime = editEndMs = data.getLongExtra("mBgmEndPos", 0);
            duration = (int) data.getLongExtra("mBgmDuration", endTime - startTime);
            musicLabel.setText(musicPath.substring(musicPath.lastIndexOf('/') + 1));
            // A player released by silent playback is recreated here, so the next play prepares
            // the new song.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
        }
    }

    /** Plays from the timeline's start: a PlaybackTicker every 100 ms scrolls it to its end. */
    public void startPlayback() {
        if (timer != null) {
            // Any earlier Timer is cancelled, so only one ticker drives playback.
            timer.cancel();
        }
        isPlaying = true;
        scrollPosition = 0;
        timeCounter = 0;
        if (mediaPlayer != null) {
            // The music starts from the chosen range's start, not from the top of the song.
            mediaPlayer.seekTo((int) startTime);
        }
        // The transition list is hidden while playing, and openImageGroup shows it again.
        transitionList.setVisibility(View.GONE);
        playButton.setImageDrawable(getDrawable(R.drawable.ic_pause_with_circle));
        timer = new Timer();
        // The first tick comes after 100 ms and then every 100 ms on the Timer's own thread. The
        // ticker is given the Timer it runs on.
        timer.schedule(new PlaybackTicker(this, timer), 100L, 100L);
        hideHandler.postDelayed(hideRunnable, 3000L);
    }

    /** The tapped clip becomes the one the transition list edits. */
    public void openImageGroup() {
        isPlaying = false;
        // When nothing is selected, indexOf(null) gives −1, because groups are never null.
        currentClipIndex = timelineView.imageGroups.indexOf(timelineView.selectedImageGroup);
        transitionList.setVisibility(View.VISIBLE);
        // If no clip is selected, getCurImageGroup falls back to the clip under the playhead.
        transitionNameText.setText(timelineView.getCurImageGroup().transitionName);
        // No row is selected for the clip just opened, so the row picked for another clip applies
        // to this one too.
        ((TransitionAdapter) transitionList.getAdapter()).clearSelection();
    }

    /**
     * Export goes on from here, after the interstitial (if one showed): the slideshow is written
     * to a new .mp4 in the outputs folder while the progress dialog shows how far it got.
     */
    public void proceedAfterAd() {
        showingAdView.setVisibility(View.GONE);
        exportProgressDialog = new ExportProgressDialog(this);
        // The progress dialog cannot be dismissed while the export runs. VideoSaveCallback
        // receives the result.
        exportProgressDialog.setCancelable(false);
        exportProgressDialog.show();
        // The name is made unique by the current time in ms, for example Video_1700000000000.mp4
        // in ImageFileHolder.imageFile.
        File output = new File(ImageFileHolder.imageFile, "Video_" + System.currentTimeMillis() + ".mp4");
        // Only the chosen range of the music, startTime to endTime, is passed to the export.
        renderer.export(output, outputWidth, outputHeight, musicPath, startTime, endTime, new VideoSaveCallback(this));
    }

    public final void loadAdmobInterstitial() {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getSharedPreferences("remote_config_preferences", 0).getString(
                "KEY_AD_ID_ADMOB_INTERSTITIAL_VIDEO_EDITOR", getString(R.string.ADMOB_INTERSTITIAL_AD_VIDEO_EDITOR_ACTIVITY_UNIT_ID)),
                new AdRequest.Builder().build(), new AdListener());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving depends on the dialog's callback.
        new DiscardChangesDialog(this, new VideoEditorCallback(this)).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen clears the same flag the pause button clears.
        isPlaying = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // A null token removes every pending runnable and message on each handler, so none runs
        // after destroy.
        handler.removeCallbacksAndMessages(null);
        hideHandler.removeCallbacksAndMessages(null);
        adHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The renderer is a shared singleton, so the preview surface is given back here as well as
        // in onSurfaceTextureDestroyed.
        renderer.releaseSurface();
    }

    /**
     * The interstitial's load callback: on failure the Audience Network interstitial is loaded
     * instead.
     */
    public final class AdListener extends InterstitialAdLoadCallback {
        public final VideoEditorActivity activity = VideoEditorActivity.this;

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.i("VideoEditorActivity", loadAdError.getMessage());
            // A null AdMob ad makes the export check depend on the Audience Network ad alone.
            admobInterstitialAd = null;
            // The Audience Network placement id comes from preferences, and falls back to the
            // string resource.
            interstitialAd = new InterstitialAd(hostActivity, getSharedPreferences("remote_config_preferences", 0)
                    .getString("KEY_AD_ID_FB_INTERSTITIAL_VIDEO_EDITOR", getString(R.string.KEY_AD_ID_FB_INTERSTITIAL_VIDEO_EDITOR)));
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(new VideoEditorInterstitialListener(VideoEditorActivity.this)).build());
        }

        @Override
        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
            // Holding the ad is what makes the next Export tap go through the ad path.
            admobInterstitialAd = ad;
            admobInterstitialAd.setFullScreenContentCallback(new EditorAdCallback(this));
        }
    }

    /** The music dialog's listener: its done, delete and change act on this editor. */
    public final class MusicEditListener implements MusicEditDialog.EditListener {
        public final VideoEditorActivity activity = VideoEditorActivity.this;
    }

    /** The timeline's tap handler (TapGestureListener opens the tapped clip through it). */
    public final class ImageGroupClickHandler implements UtilsThumbView.OnImageGroupClickListener {
        public final VideoEditorActivity activity = VideoEditorActivity.this;
    }

    /** The preview's surface: the slideshow is drawn into it while it exists. */
    public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // The surface is attached first, and then the frame under the current scroll position
            // is drawn, so the preview is not blank.
            renderer.attachSurface(surface, width, height);
            renderer.seekTo(timelineView.timeAt(timelineView.getScrollX()));
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            // A resize attaches the surface again with the new size and redraws the current frame.
            onSurfaceTextureAvailable(surface, width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            renderer.releaseSurface();
            // Returning true lets the TextureView release the SurfaceTexture itself once the
            // renderer has let go of it.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }
}
