/*
 * Handles the use button on a song row. It records which song was chosen and fills in an end time
 * if none is set. It then either finishes the activity with its result or, when an interstitial is
 * available, starts the ad path. The listener casts its host to PlayerAudioActivity and its
 * holder's adapter to ExpandableAudioAdapter; for example, position 5 with two child rows above it
 * selects song 3.
 */
package app.audio.viewholder;

import android.util.Log;
import android.view.View;

import java.io.File;

import app.audio.model.PlayerHost;
import app.player.adapter.ExpandableAudioAdapter;
import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;
import photovideo.slideshow.withmusic.audiochooser.utils.AppOpenManager;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class UseClickListener implements View.OnClickListener {
    public final AudioViewHolder holder;
    public final PlayerHost host;

    public UseClickListener(AudioViewHolder holder, PlayerHost host) {
        this.holder = holder;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Log.e("iv_use", "iv_use clicked");
        PlayerHost host = this.host;
        int position = holder.getAdapterPosition();

        PlayerAudioActivity activity = (PlayerAudioActivity) host;
        activity.interstitialShown = true;
        Log.e("onUseCLicked", "adapterPosition: " + position);

        // Child rows above this one are not songs: the song index counts parent rows only.
        activity.selectedIndex = position - ((ExpandableAudioAdapter) holder.adapter).countSubItemsBefore(position);

        boolean isAdAvailable = false;

        // An endTimeMs of 0 means no end was chosen, so it becomes the selected file's full
        // length; if the length cannot be read, getAudioDuration gives 0 and the value stays 0.
        if (activity.endTimeMs == 0)
            activity.endTimeMs = AudioViewHolder.getAudioDuration(new File(
                    activity.audioList.get(activity.selectedIndex).path));

        if (activity.admobInterstitial != null)
             isAdAvailable = true;
        else {
            if (activity.facebookInterstitial != null && activity.facebookInterstitial.isAdLoaded())
                 isAdAvailable = true;
        }

        // With neither an admobInterstitial nor a loaded facebookInterstitial, interstitialShown
        // is reset and the activity finishes at once with its result.
        if (!isAdAvailable) {
            activity.interstitialShown = false;

            activity.finishWithResult();
            return;
        }

        if (!activity.isFinishing()) {
            AppOpenManager appOpenManager = UtilsApp.appOpenManager;
            if (appOpenManager != null) {
                // The app-open manager is switched off before the interstitial path starts;
                // nothing in this listener switches it back on.
                appOpenManager.isEnabled = false;
            }
            activity.adStatusText.setVisibility(View.VISIBLE);

            activity.uiHandler.postDelayed(activity.updateTask, 500);

        }
    }
}
