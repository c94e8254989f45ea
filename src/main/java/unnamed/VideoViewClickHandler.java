package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.VideoViewActivity;

/** Обработчик нажатий для VideoViewActivity: режим 0 — назад, режим 1 — поделиться видео. */

public final class VideoViewClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object host;


    @Override
    public final void onClick(View view) {

        // Both modes cast host to VideoViewActivity.
        switch (this.mode) {
            case 0:
                ((VideoViewActivity) this.host).onBackPressed();
                break;


            case 1:
                VideoViewActivity activity = (VideoViewActivity) this.host;
                String path = activity.videoPath;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The authority must match a FileProvider declared by the app, and the file must
                // lie under its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "photovideo.slideshow.withmusic.fileprovider", new File(path)));
                // setFlags replaces any existing flags, so it must come before addFlags or the
                // write grant would be lost.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setType("video/*");
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getText(R.string.send_to)));
                break;

            default:
                throw null;
        }
    }

    public VideoViewClickHandler(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }
}
