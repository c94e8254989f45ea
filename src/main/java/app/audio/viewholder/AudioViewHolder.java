/*
 * Binds the views of one expandable song row and shows whether it is open or closed. setExpanded
 * sets the arrow's rest angle, the change-music text's selected state and the separator, and on
 * close hides the play status. rotateArrow runs a short rotation on the arrow after that state is
 * set, in the order ExpandableViewHolder.onClick calls them. getAudioDuration is a static helper
 * that reads a file's length through MediaMetadataRetriever; UseClickListener calls it to fill in
 * an end time.
 */
package app.audio.viewholder;

import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import photovideo.slideshow.withmusic.R;

public class AudioViewHolder extends ExpandableViewHolder {
    public final TextView arrow;
    public ImageView useButton;
    public TextView changeMusic;
    public TextView songName;
    public TextView totalDuration;
    public TextView playStatus;
    public View separator;

    public AudioViewHolder(View itemView) {
        super(itemView);
        this.totalDuration = itemView.findViewById(R.id.tv_total_duration);
        playStatus = itemView.findViewById(R.id.tv_play_status);
        separator = itemView.findViewById(R.id.view_separator);
        changeMusic = itemView.findViewById(R.id.tv_change_music);
        arrow = itemView.findViewById(R.id.tv_temp);
        useButton = itemView.findViewById(R.id.iv_use);
        songName = itemView.findViewById(R.id.tv_song_name);
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        super.setExpanded(isExpanded);
        if (isExpanded) {
            changeMusic.setSelected(true);
            // The arrow rests at 180 degrees when open and 0 when closed; rotateArrow turns it on
            // top of that rest angle and ends at 360, which leaves it there.
            arrow.setRotation(180f);
            separator.setVisibility(View.GONE);

        } else {
            changeMusic.setSelected(false);
            arrow.setRotation(0f);
            separator.setVisibility(View.VISIBLE);
            // Only the closed state hides the play status; opening leaves it to PlayClickListener,
            // which shows it when playback starts.
            playStatus.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public void rotateArrow(boolean isClosing) {
        if (isClosing) {
            // Closing: 180° → 360°
            RotateAnimation anim = new RotateAnimation(
                    180f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            // setFillAfter keeps the arrow at the animation's end angle once the 300 ms run is
            // over instead of snapping back to its rest rotation.
            anim.setDuration(300);
            anim.setFillAfter(true);
            arrow.startAnimation(anim);
        } else {
            // Opening: 180° → 360°, on top of the 180° the arrow rests at, so it turns from 0° to 180°
            RotateAnimation anim = new RotateAnimation(
                    180f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            anim.setDuration(300);
            anim.setFillAfter(true);
            arrow.startAnimation(anim);
        }
    }

    /**
     * Get the duration of an audio file in milliseconds, or 0 if it cannot be read.
     */
    public static long getAudioDuration(File file) {
        MediaMetadataRetriever retriever = null;
        FileInputStream fileInputStream = null;
        try {
            retriever = new MediaMetadataRetriever();
            fileInputStream = new FileInputStream(file.getAbsolutePath());
            // The retriever reads through the open stream's file descriptor, so the stream has to
            // stay open until extraction is done.
            retriever.setDataSource(fileInputStream.getFD());
            // extractMetadata gives null when the file has no duration entry; Long.parseLong(null)
            // then throws NumberFormatException, which the RuntimeException branch catches, so the
            // method returns 0.
            return Long.parseLong(retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        } finally {
            // Both resources are freed in finally whether reading worked or not; each close has
            // its own try, so a failed retriever release still closes the stream.
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }
}
