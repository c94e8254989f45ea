/*
 * Removes one image from the selection after a tap in the selected-images strip, then rebinds the
 * whole grid because the image's grid position is not known here.
 */
package app.picker.grid;

import app.picker.media.core.model.ImageItem;

public class RemoveItemTask implements Runnable {
    public final ImageAdapter adapter;
    public final ImageItem item;

    public RemoveItemTask(ImageAdapter adapter, ImageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void run() {
        ImageAdapter imageAdapter = this.adapter;
        ImageItem item = this.item;

        imageAdapter.selectedItems.remove(item);
        imageAdapter.notifyDataSetChanged();
    }
}
