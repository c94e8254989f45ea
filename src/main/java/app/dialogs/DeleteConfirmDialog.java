/*
 * Asks the user to confirm deleting the selected creation. On Done it deletes the file, removes
 * the item from the activity's work list and refreshes the list adapter; Cancel only closes the
 * dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.editor.callbacks.MyCreationCallback;

import photovideo.slideshow.withmusic.R;

public class DeleteConfirmDialog extends Dialog implements View.OnClickListener {
    public DeleteListener listener;

    /**
     * Both buttons go to onClick, which tells them apart by view id.
     */
    public DeleteConfirmDialog(Context context, DeleteListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_delete_confirmation);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_done).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_done && listener != null) {
            // The listener must be a MyCreationCallback, or this cast throws, and its activity
            // must have selectedVideo set before Done is tapped.
            MyCreationCallback callback = (MyCreationCallback) listener;
            // A file that could not be deleted stays in the list.
            if (!callback.activity.selectedVideo.file.delete()) {
                Toast.makeText(callback.activity, "Delete failed!", Toast.LENGTH_SHORT).show();
                dismiss();
                return;
            }
            Toast.makeText(callback.activity, R.string.info_delete_done, Toast.LENGTH_SHORT).show();
            // The item is removed while selectedVideo still refers to it; it is cleared only
            // afterwards.
            callback.activity.workList.remove(callback.activity.selectedVideo);
            callback.activity.selectedVideo = null;
            // Hands the shortened list to the adapter, which sorts it newest first and redraws.
            callback.activity.adapter.setVideos(callback.activity.workList);
        }
        dismiss();
    }

    public interface DeleteListener {
    }
}
