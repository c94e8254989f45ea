/*
 * Lets the user trim and preview the background track of the video editor, then writes the chosen
 * range back into VideoEditorActivity or clears the music there. onCreate binds the views,
 * prepares a private MediaPlayer at startMs and starts playback. The range bar works in whole
 * seconds, while startMs and endMs are kept in milliseconds. uiHandler repeats ProgressUpdateTask
 * every 50 ms to update the time label, and playHandler runs PauseTask when the play head reaches
 * endMs. dismiss releases the player and clears both handlers' pending tasks.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import com.facebook.ads.InterstitialAd;

import app.editor.callbacks.VideoPreparedListener;
import app.seekbar.RangeSeekCallback;

import java.io.IOException;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;
import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;
import photovideo.slideshow.withmusic.rangeseekbar.RangeSeekBarCustom;
import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class MusicEditDialog extends Dialog implements View.OnClickListener, RangeSeekCallback {

    public final Context context;
    public final long durationMs;
    public EditListener listener;
    /**
     * Last play-head position in milliseconds, copied in by ProgressUpdateTask; onCreate reads it
     * once for the first time label, while it is still 0.
     */
    public double currentPosition;
    /**
     * Trim bounds in milliseconds, set by the constructor and by onRangeChanged and handed to the
     * editor on Done.
     */
    public long startMs;
    public long endMs;
    public String musicPath;
    public ImageView playPauseButton;
    public TextView totalTimeView;
    public TextView currentTimeView;
    public TextView musicNameView;
    public RangeSeekBarCustom rangeSeekBar;
    public MediaPlayer mediaPlayer;
    public Handler uiHandler;
    public Handler playHandler;
    public Runnable progressTask;
    public Runnable pauseTask;
    /**
     * Makes togglePlayback ignore taps that come less than 800 ms apart.
     */
    public boolean clickEnabled = true;

    /**
     * Only stores the arguments; the views and the player are set up in onCreate, which runs when
     * the dialog is first shown.
     */
    public MusicEditDialog(Context context, String musicPath, long startMs, long endMs, long durationMs, EditListener listener) {
        super(context);
        this.context = context;
        this.musicPath = musicPath;
        this.startMs = startMs;
        this.endMs = endMs;
        this.durationMs = durationMs;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Add and change open the audio picker and then fall through into the cancel case, so the
        // dialog closes once the picker has started.
        switch (v.getId()) {
            case R.id.tv_add_music:
            case R.id.tv_change_music:
                if (listener != null) {
                    // The listener must be a VideoEditorActivity.MusicEditListener, or this cast throws.
                    VideoEditorActivity c = ((VideoEditorActivity.MusicEditListener) listener).activity;
                    int editorCount = VideoEditorActivity.editorCount;
                    // The picker is started from the editor activity, not from the dialog, so its
                    // result is delivered to that activity.
                    c.startActivityForResult(new Intent(c.context, PlayerAudioActivity.class), 2021);
                    c.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                }
            case R.id.tv_cancel:
                dismiss();
                break;
            // Done passes the range to the editor, may start an ad, reloads the editor's player at
            // the new start and then closes the dialog.
            case R.id.tv_done:

                if (listener != null) {
                    long start = startMs;
                    long end = endMs;
                    VideoEditorActivity.MusicEditListener callback = (VideoEditorActivity.MusicEditListener) listener;
                    VideoEditorActivity activity = callback.activity;
                    // Show the pending interstitial ad when one is ready
                    showAd:
                    {
                        // The ad step is skipped unless admobInterstitialAd is set or the Facebook
                        // ad has loaded.
                        if (activity.admobInterstitialAd == null) {
                            InterstitialAd facebookAd = activity.interstitialAd;
                            if (facebookAd == null || !facebookAd.isAdLoaded()) {
                                break showAd;
                            }
                        }
                        // The ad is prepared only while the editor is not finishing: the app-open
                        // manager is turned off, the placeholder view is shown and showAdRunnable
                        // is posted to run 500 ms later.
                        if (!callback.activity.isFinishing()) {
                            AppOpenManager appOpenManager = UtilsApp.appOpenManager;
                            if (appOpenManager != null) {
                                appOpenManager.isEnabled = false;
                            }
                            callback.activity.showingAdView.setVisibility(View.VISIBLE);
                            callback.activity.adHandler.postDelayed(callback.activity.showAdRunnable, 500L);
                        }
                    }
                    // All four editor fields get the same range; a bar set to 5..20 s gives 5000
                    // and 20000.
                    activity.startTime = start;
                    activity.endTime = end;
                    activity.editStartMs = start;
                    activity.editEndMs = end;
                    try {
                        activity.mediaPlayer.reset();
                        // TextUtils.isEmpty is true for null as well as "", so without a path the
                        // editor's player is left reset and empty; an IOException is only logged.
                        if (!TextUtils.isEmpty(activity.musicPath)) {
                            activity.mediaPlayer.setDataSource(activity, Uri.parse(activity.musicPath));
                            activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            activity.mediaPlayer.setOnPreparedListener(new VideoPreparedListener(activity));
                            activity.mediaPlayer.prepare();
                            activity.mediaPlayer.seekTo((int) activity.startTime);
                        }
                    } catch (IOException err) {
                        err.printStackTrace();
                    }
                }
                dismiss();
                break;
            // Unlike the other buttons, this branch leaves the dialog open and switches it to the
            // add-music state.
            case R.id.tv_delete_music:
                if (listener != null) {
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                        mediaPlayer.reset();
                    }

                    musicNameView.setText(null);

                    // Hides the player controls and shows the add button in their place.
                    findViewById(R.id.player_group).setVisibility(View.GONE);
                    findViewById(R.id.tv_add_music).setVisibility(View.VISIBLE);

                    EditListener listener2 = listener;
                    VideoEditorActivity.MusicEditListener editListener1 = ((VideoEditorActivity.MusicEditListener) listener2);
                    // VideoEditorActivity clears the music and what goes with it

                    editListener1.activity.musicLabel.setText("Add Music");

                    // Gives the editor's add-music button its add icon back, looking tv_add_bgm up
                    // in the editor's layout.
                    TextView tv_add_bgm = editListener1.activity.findViewById(R.id.tv_add_bgm);
                    tv_add_bgm.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            AppCompatResources.getDrawable(editListener1.activity.context, R.drawable.ic_add_music),
                            null,
                            null);

                    if(editListener1.activity.mediaPlayer!=null)
                        editListener1.activity.mediaPlayer.reset();
                    editListener1.activity.musicUri = null;
                    editListener1.activity.musicPath = null;
                    editListener1.activity.editStartMs = -1;
                    editListener1.activity.editEndMs = -1;
                    editListener1.activity.lastPositionMs = -1;
                    editListener1.activity.startTime = -1;
                    editListener1.activity.endTime = -1;
                }
                break;
            case R.id.tv_play_pause:
                togglePlayback();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_music);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_done).setOnClickListener(this);
        findViewById(R.id.tv_change_music).setOnClickListener(this);
        findViewById(R.id.tv_delete_music).setOnClickListener(this);
        findViewById(R.id.tv_add_music).setOnClickListener(this);

        totalTimeView = (TextView) findViewById(R.id.tv_total);
        currentTimeView = (TextView) findViewById(R.id.tv_current);
        musicNameView = (TextView) findViewById(R.id.tv_change_music);
        rangeSeekBar = (RangeSeekBarCustom) findViewById(R.id.range_seekbar);
        playPauseButton = (ImageView) findViewById(R.id.tv_play_pause);
        playPauseButton.setOnClickListener(this);

        totalTimeView.setText(formatTime(durationMs));
        currentTimeView.setText(formatTime((long) currentPosition));
        // Shows the text after the last '/', so a path ending in /music/song.mp3 shows song.mp3;
        // with no '/' the whole path is shown.
        musicNameView.setText(musicPath.substring(musicPath.lastIndexOf("/") + 1));
        musicNameView.setSelected(true);

        try {
            // prepare is synchronous, so getDuration is valid further down; looping is off and
            // playback is positioned at startMs.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context, Uri.parse(musicPath));
            mediaPlayer.prepare();
            mediaPlayer.setLooping(false);
            mediaPlayer.seekTo((int) startMs);
        } catch (IOException err) {
            err.printStackTrace();
            Toast.makeText(getContext(), "Music init failed!", Toast.LENGTH_SHORT).show();
            // Dismissed once show() has put the dialog up, since dismiss() does nothing before;
            // it also releases the player created just above.
            new Handler().post(this::dismiss);
            return;
        }

        // The bar counts whole seconds: a 185000 ms track gives a range of 0..185 with step 1, and
        // a startMs of 5000 shows as 5.
        rangeSeekBar.setIndicatorTextDecimalFormat("0");
        rangeSeekBar.setOnRangeChangedListener(this);
        rangeSeekBar.setRange(0, mediaPlayer.getDuration() / 1000, 1);
        rangeSeekBar.setValue(startMs / 1000, endMs / 1000);

        uiHandler = new Handler();
        playHandler = new Handler();
        progressTask = new ProgressUpdateTask(this);
        // The progress loop first runs 50 ms after setup and then reposts itself.
        uiHandler.postDelayed(progressTask, 50);

        pauseTask = new PauseTask(this);

        // Playback starts as soon as the dialog opens.
        togglePlayback();
    }

    @Override
    public void onRangeChanged(RangeSeekBarCustom view, float leftValue, float rightValue, boolean isFromUser) {
        // Only drags by the user change the range, so values set in code, such as setValue in
        // onCreate, are ignored. Seconds become milliseconds: a left value of 12 gives 12000.
        if (isFromUser) {
            Log.e("mediaPlayer", "leftValue: " + leftValue * 1000);
            Log.e("mediaPlayer", "rightValue: " + rightValue);

            long startMs = (long) (leftValue * 1000);
            long endMs = (long) (rightValue * 1000);
            this.startMs = startMs;
            this.endMs = endMs;
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBarCustom view, boolean isFromUser) {
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBarCustom view, boolean isFromUser) {

        // When a drag ends, playback pauses and rewinds to the new start, and any pending
        // PauseTask is dropped, so the user has to press play to hear the new range.
        if (mediaPlayer != null) {
            playPauseButton.setImageResource(R.drawable.ic_play);
            mediaPlayer.pause();
            mediaPlayer.seekTo((int) startMs);
            playHandler.removeCallbacksAndMessages(null);

        }
    }

    /**
     * Plays or pauses the preview. Starting playback schedules PauseTask for the time left until
     * endMs: with endMs 30000 and the head at 12000, the pause comes 18000 ms later. Pausing
     * cancels that task.
     */
    public final void togglePlayback() {
        if (clickEnabled) {

            clickEnabled = false;

            // Taps are allowed again 800 ms later, through a new Handler on the current thread's
            // looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    clickEnabled = true;
                }
            }, 800);

            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playPauseButton.setImageResource(R.drawable.ic_play);
                playHandler.removeCallbacksAndMessages(null);
            } else {

                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }

                playPauseButton.setImageResource(R.drawable.ic_pause);

                playHandler.postDelayed(pauseTask, endMs - mediaPlayer.getCurrentPosition());
            }
        }
    }

    /**
     * Stops and releases the player before the dialog goes away, and clears both handlers so no
     * queued progress or pause task runs against the released player.
     */
    @Override
    public void dismiss() {
        if (mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        // uiHandler and playHandler are created together in onCreate, so one null check covers
        // both; they are still null when the music setup failed.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            playHandler.removeCallbacksAndMessages(null);
        }
        super.dismiss();
    }

    public String formatTime(long duration) {  // The hours may pass 24, so they are not taken % 24
        // Integer division splits the milliseconds: 3725000 gives 1 h, 2 min and 5 s, so
        // "01:02:05", and 65000 gives "01:05".
        int milliseconds = (int) duration;
        int hours = (milliseconds / (1000 * 60 * 60));
        int minutes = (milliseconds / (1000 * 60)) % 60;
        int seconds = (milliseconds % (1000 * 60)) / 1000;

        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Marker interface with no methods; onClick casts the instance to
     * VideoEditorActivity.MusicEditListener to reach the editor.
     */
    public interface EditListener {
    }
}
