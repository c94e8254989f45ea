/*
 * Reacts to the video export's progress, success and failure. Progress below a rounded 100% is
 * shown as a percentage in the export dialog; above that, a runnable is posted to the UI thread.
 * Success clears the image cache, returns the saved file's path to the caller and closes the
 * screen. Failure shows a message, and both outcomes dismiss the dialog.
 */
package app.editor.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

import app.dialogs.ExportProgressDialog;
import app.export.SaveProgressListener;
import app.utils.ImageFileManager;
import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;

public class VideoSaveCallback extends SaveProgressListener {

    public final VideoEditorActivity activity;

    public VideoSaveCallback(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSaveSuccess(File file) {
        // The cached images are cleared only after a successful save; a failed save leaves them in
        // place.
        new ImageFileManager(activity.context).clearCache();
        Toast.makeText(activity, "Video saved successfully!!!", Toast.LENGTH_SHORT).show();
        // The caller receives the absolute path of the saved file together with a flag asking it
        // to go to the video preview.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("goToVideoPreview", "goToVideoPreview").putExtra("videoPath", file.getAbsolutePath()));
        activity.finish();
        // The dialog is dismissed after finish is called.
        activity.exportProgressDialog.dismiss();
    }

    @Override
    public void onSaveFailed() {
        Toast.makeText(activity, "Save failed!", Toast.LENGTH_SHORT).show();
        activity.exportProgressDialog.dismiss();
    }

    @Override
    public void onSaveProgress(float progress) {
        ExportProgressDialog dialog = activity.exportProgressDialog;
        // For example, progress 0.5 becomes 50.0 and is shown as "50.0%".
        float percent = progress * 100.0F;
        try {
            // 100% is left to the success callback
            if (Math.round(percent) <= 99) {
                dialog.progressView.setText(String.format(Locale.getDefault(), "%.1f%%", percent));
            } else {
                // Rounding sends 99.5 and above here, so this runnable may be posted more than
                // once if progress keeps arriving.
                activity.runOnUiThread(new EmbedAudioStatusRunnable(this));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
