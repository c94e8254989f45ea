package app.editor.callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.dialogs.DeleteConfirmDialog;
import photovideo.slideshow.withmusic.videoeditor.activities.MyCreationActivity;

/**
 * Keeps the activity for menu callbacks. The delete item asks for confirmation first.
 */
public final class MyCreationMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MyCreationActivity activity;

    public MyCreationMenuListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The row menu's one item is delete.
        new DeleteConfirmDialog(activity, new MyCreationCallback(activity)).show();
        return true;
    }
}
