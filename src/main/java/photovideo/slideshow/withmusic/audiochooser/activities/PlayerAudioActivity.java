/*
 * Builds the song list from the media store's music rows in onCreate, hands it to
 * PlayerAudioAdapter with a PlayerCallback, and starts loading an interstitial and a native ad.
 * The helper runnables and listeners all receive this activity, and its public fields hold the
 * state they share. finishWithResult puts the song path and range into the result intent, and
 * onDestroy cancels all three handlers before it releases the player.
 */
package photovideo.slideshow.withmusic.audiochooser.activities;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import e.c.b.b.e.a.au2;
import e.c.b.b.e.a.ct2;
import e.c.b.b.e.a.dd;
import e.c.b.b.e.a.hg;
import e.c.b.b.e.a.j1;
import e.c.b.b.e.a.k1;
import e.c.b.b.e.a.q;
import e.c.b.b.e.a.vs2;
import e.c.b.b.e.a.vt2;

import app.audio.data.AudioEntry;
import app.audio.model.PlayerHost;
import app.audio.state.AudioFile;
import app.player.adapter.PlayerAudioAdapter;
import app.player.listeners.BackPressListener;
import app.player.listeners.HideViewRunnable;
import app.player.listeners.InterstitialLoadCallback;
import app.player.listeners.NativeAdLoadedListener;
import app.player.listeners.PlaybackStopRunnable;
import app.player.listeners.PlayerAdListener;
import app.player.listeners.PlayerCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import photovideo.slideshow.withmusic.R;

/**
 * The music chooser: lists the device's songs, plays a chosen range of one, and returns the song
 * and range to the editor (request 2021).
 */
public class PlayerAudioActivity extends AppCompatActivity implements PlayerHost {
    public Activity activity;
    public RecyclerView recyclerView;
    public MediaPlayer mediaPlayer;
    /** Stops playback at the range end. */
    public Handler playbackHandler;
    public Runnable stopTask;
    /** Refreshes the current time every 50 ms. */
    public Handler mainHandler;
    public Runnable refreshTask;
    /** Shows the interstitial 500 ms after "use". */
    public Handler uiHandler;
    public Runnable updateTask;
    /** The chosen range, in ms. */
    public long startTimeMs;
    public long endTimeMs;
    /** Where the player is, in ms. */
    public double currentPositionMs;
    public double duration;
    public int selectedPosition;
    /**
     * The index into audioList that finishWithResult reads; it must be in range by then or get
     * throws.
     */
    public int selectedIndex;
    public List<AudioEntry> audioList = new ArrayList<>();
    public ImageView currentPlayButton;
    public boolean interstitialShown;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public InterstitialAd facebookInterstitial;
    public InterstitialAdListener interstitialListener;
    public TextView adStatusText;
    public FrameLayout adContainer;
    public TextView viewContainerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_audio);
        activity = this;
        adStatusText = findViewById(R.id.tv_showing_ad);
        adContainer = findViewById(R.id.admobNativeFrameContainer);
        viewContainerText = findViewById(R.id.tv_view_container);
        findViewById(R.id.iv_back).setOnClickListener(new BackPressListener(this));

        // Created before any row can be tapped; onDestroy releases it and sets it to null, so
        // nothing may use it after that.
        mediaPlayer = new MediaPlayer();
        // All three handlers use the main looper, so their runnables run on the UI thread and can
        // be cancelled together in onDestroy.
        playbackHandler = new Handler(Looper.getMainLooper());
        stopTask = new PlaybackStopRunnable(this);
        mainHandler = new Handler(Looper.getMainLooper());
        uiHandler = new Handler(Looper.getMainLooper());
        updateTask = new HideViewRunnable(this);

        // The songs of the media store's audio table; each one gets one player row as child.
        String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA};
        // try-with-resources closes the cursor even if reading a row throws; a null cursor leaves
        // the list empty.
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                AudioEntry entry = new AudioEntry();
                // Columns are read by position in projection order (_ID, TITLE, DATA), so
                // reordering the projection means changing these indexes.
                entry.uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                entry.name = cursor.getString(1);
                entry.path = cursor.getString(2);
                // One AudioFile child per song in an immutable singleton list; adding to children
                // later throws UnsupportedOperationException.
                entry.children = Collections.singletonList(new AudioFile());
                audioList.add(entry);
            }
        }
        recyclerView = findViewById(R.id.rv_audio);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PlayerAudioAdapter adapter = new PlayerAudioAdapter(this, audioList, this);
        // Set before setAdapter, so the listener is in place before the adapter binds any row.
        adapter.listener = new PlayerCallback(this);
        recyclerView.setAdapter(adapter);

        // AdMob first; InterstitialLoadCallback falls back to Audience Network when it fails.
        String defaultAdId = getResources().getString(R.string.ADMOB_INTERSTITIAL_AD_CHOOSE_AUDIO_ACTIVITY_UNIT_ID);
        // A remotely configured unit id stored in preferences takes priority; the string resource
        // is used when the key is absent.
        String adId = getSharedPreferences("remote_config_preferences", 0)
                .getString("KEY_AD_ID_ADMOB_INTERSTITIAL_CHOOSE_AUDIO", defaultAdId);
        // The load runs asynchronously, and its result reaches InterstitialLoadCallback later.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, adId, new AdRequest.Builder().build(), new InterstitialLoadCallback(this));

        String defaultNativeAdId = getResources().getString(R.string.ADMOB_ADVANCED_NATIVE_CHOOSE_AUDIO_ACTIVTY_UNIT_ID);
        String nativeAdId = getSharedPreferences("remote_config_preferences", 0)
                .getString("KEY_AD_ID_ADMOB_ADVANCED_NATIVE_CHOOSE_AUDIO", defaultNativeAdId);
        // Building the native-ad loader can throw RemoteException; it is caught and logged, so the
        // screen still opens without the ad.
        try {
            q loaderBuilder = (q) new vt2(au2.a.c, this, nativeAdId, new dd()).d(this, false);
            loaderBuilder.Y1(new hg(new NativeAdLoadedListener(this)));
            loaderBuilder.k0(new vs2(new PlayerAdListener(this)));
            AdLoader adLoader = new AdLoader(this, loaderBuilder.b(), ct2.a);
            adLoader.c.R(adLoader.a.a(adLoader.b, new k1(new j1())));
        } catch (RemoteException ex) {
            e.c.b.b.b.k.f_2.P1("Failed to load ad.", ex);
        }
    }

    /**
     * Splits milliseconds by integer division, and shows hours only when they are nonzero: 3723000
     * gives 1, 2, 3 and "01:02:03", while 83000 gives "01:23".
     */
    public String formatTime(long duration) {
        int hours = (int) (duration / 3600000);
        int minutes = (int) (duration / 60000 % 60);
        int seconds = (int) (duration % 60000 / 1000);
        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Returns the song at selectedIndex and the chosen range, with the keys the editor reads.
     */
    public void finishWithResult() {
        Intent intent = new Intent();
        // The "audio_uri" key carries the file path from the DATA column, not entry.uri.
        intent.putExtra("audio_uri", audioList.get(selectedIndex).path);
        intent.putExtra("mBgmStartPos", startTimeMs);
        intent.putExtra("mBgmEndPos", endTimeMs);
        // Derived from the range, e.g. a start of 5000 and an end of 20000 give 15000 ms.
        intent.putExtra("mBgmDuration", endTimeMs - startTimeMs);
        // setResult comes before finish so the caller receives RESULT_OK with this intent.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Pending stop, refresh and interstitial tasks are dropped first, so none can run against
        // the released player.
        playbackHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
        // Set to null after release, so any later use raises a NullPointerException rather than
        // reaching a released player.
        mediaPlayer = null;
        super.onDestroy();
    }
}
