/*
 * Runnable that runs once blur saving has finished. It marks the BlurImageActivity that owns the
 * save thread as ready. If blurred image paths exist, it also opens TimeSettingsActivity for a
 * result, passing those paths and the target output width and height.
 */
package app.editor.callbacks;

import android.content.Intent;

import java.util.ArrayList;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.BlurImageActivity;
import photovideo.slideshow.withmusic.videoeditor.activities.TimeSettingsActivity;

public final class BlurImageTimeSettingsTask implements Runnable {
    public final BlurImageActivity.BlurSaveThread owner;

    public BlurImageTimeSettingsTask(BlurImageActivity.BlurSaveThread blurSaveThread) {
        this.owner = blurSaveThread;
    }

    @Override
    public final void run() {
        BlurImageActivity blurImageActivity = this.owner.activity;
        // isReady is set before the list check, so it becomes true even when no screen opens.
        blurImageActivity.isReady = true;
        ArrayList<String> arrayList = blurImageActivity.blurredPaths;
        if (arrayList != null && arrayList.size() > 0) {
            // Request code 101 identifies this launch when the result comes back to
            // BlurImageActivity.
            blurImageActivity.startActivityForResult(new Intent(blurImageActivity.context, TimeSettingsActivity.class).putExtra("image path list", blurImageActivity.blurredPaths).putExtra("goToEditor", "goToEditor").putExtra("outputWidth", blurImageActivity.targetWidth).putExtra("outputHeight", blurImageActivity.targetHeight), 101);
            blurImageActivity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        }
    }
}
