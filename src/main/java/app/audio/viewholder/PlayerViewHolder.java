/*
 * Looks up the views of the player row: the range seek bar, play/pause button, current and total
 * time and audio name. clickEnabled is the flag that PlayClickListener clears on each accepted
 * click and that EnableClickRunnable sets again.
 */
package app.audio.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.rangeseekbar.RangeSeekBarCustom;

public class PlayerViewHolder extends BaseViewHolder {
    public final RangeSeekBarCustom rangeSeekBar;
    public ImageView playPauseButton;
    public TextView currentTime, totalTime, audioName;

    public boolean clickEnabled = true;   // false while play/pause clicks are blocked


    public PlayerViewHolder(View itemView) {
        super(itemView);
        rangeSeekBar = itemView.findViewById(R.id.range_seekbar);
        playPauseButton = itemView.findViewById(R.id.tv_play_pause);
        currentTime = itemView.findViewById(R.id.tv_current);
        totalTime = itemView.findViewById(R.id.tv_total);
        audioName = itemView.findViewById(R.id.tv_audio_name);

        rangeSeekBar.setIndicatorTextDecimalFormat("0");

    }
}
