/*
 * One listener class serves two buttons: the mode passed at construction picks the action on each
 * click, either back navigation on the host activity or sharing the host's current video file
 * through a chooser.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import photovideo.slideshow.withmusic.R;

/** Click handler for VideoViewActivity: mode 0 goes back, mode 1 shares the video. */

public final class VideoViewClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 and 1 are handled.
     */
    public final int mode;
    public final VideoViewActivity host;


    @Override
    public final void onClick(View view) {

        switch (this.mode) {
            case 0:
                this.host.onBackPressed();
                break;


            case 1:
                VideoViewActivity activity = this.host;
                String path = activity.videoPath;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // getUriForFile throws IllegalArgumentException if the path lies outside the
                // directories this FileProvider authority exposes.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "photovideo.slideshow.withmusic.fileprovider", new File(path)));
                // setFlags replaces all existing flags, so it must run before addFlags adds write
                // permission.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setType("video/*");
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getText(R.string.send_to)));
                break;

            default:
                // Any other mode ends here, and throwing null raises a NullPointerException.
                throw null;
        }
    }

    public VideoViewClickHandler(int mode, VideoViewActivity host) {
        this.mode = mode;
        this.host = host;
    }
}
