/*
 * Moves the folder highlight to the clicked card and tells the adapter's listener which folder was
 * chosen.
 */
package app.picker.grid;

import android.util.Log;
import android.view.View;

import app.picker.media.core.model.FolderItem;

public final class FolderClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final int position;
    public final FolderItem folder;

    public FolderClickListener(FolderAdapter adapter, int position, FolderItem folder) {
        this.adapter = adapter;
        this.position = position;
        this.folder = folder;
    }

    @Override
    public final void onClick(View v) {
        FolderAdapter adapter1 = this.adapter;
        int position1 = this.position;
        Log.e("recyclerView2", "recyclerView2 onclick");
        // A position of -1 or a click on the card already highlighted does nothing, so tapping the
        // current folder again does not reload it.
        if (position1 == -1 || position1 == adapter1.selectedIndex) {
            return;
        }
        // The old card is notified before selectedIndex changes and the new one after; both rebind
        // later against the new index, so the old card dims and the new card lights up.
        adapter1.notifyItemChanged(adapter1.selectedIndex);
        adapter1.selectedIndex = position1;
        adapter1.notifyItemChanged(position1);
        adapter1.listener.onFolderSelected(folder);
    }
}
