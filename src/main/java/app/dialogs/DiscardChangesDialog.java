/*
 * Confirmation dialog that reuses the delete-confirmation layout with discard wording. Confirming
 * finishes the editor activity with a result that asks the caller to go home. Either button
 * dismisses the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.editor.callbacks.VideoEditorCallback;

import photovideo.slideshow.withmusic.R;

public class DiscardChangesDialog extends Dialog implements View.OnClickListener {
    public DiscardListener listener;

    public DiscardChangesDialog(Context context, DiscardListener discardListener) {
        super(context);
        this.listener = discardListener;
        setContentView(R.layout.dialog_delete_confirmation);
        ((TextView) findViewById(R.id.tv_head)).setText("Your changes will be discarded. \n Are you sure you want to go back ?");
        ((TextView) findViewById(R.id.tv_done)).setText("Back");
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_done).setOnClickListener(this);
    }

    public void onClick(View view) {
        // Only the done button finishes the activity, and cancel falls straight through to
        // dismiss. The listener must be a VideoEditorCallback or the cast throws.
        if (view.getId() == R.id.tv_done) {
            if (this.listener != null) {
                VideoEditorCallback videoEditorCallback = (VideoEditorCallback) this.listener;
                // -1 equals Activity.RESULT_OK, and the extra carries goToHome as both key and
                // value for the caller's result handler.
                videoEditorCallback.activity.setResult(-1, new Intent().putExtra("goToHome", "goToHome"));
                videoEditorCallback.activity.finish();
            }
        }
        dismiss();
    }

    public interface DiscardListener {
    }
}
