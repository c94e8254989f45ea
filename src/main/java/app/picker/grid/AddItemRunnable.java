/*
 * Adds one image to the grid's selection and rebinds only its cell; it is handed to
 * ImageAdapter.runAndRefresh so previews, title and auto-return follow the change.
 */
package app.picker.grid;

import app.picker.media.core.model.ImageItem;

public final class AddItemRunnable implements Runnable {
    public final ImageAdapter adapter;
    public final ImageItem item;
    public final int position;

    public AddItemRunnable(ImageAdapter adapter, ImageItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        ImageAdapter adapter1 = this.adapter;
        ImageItem item1 = this.item;
        int position1 = this.position;

        adapter1.selectedItems.add(item1);
        // Rebinding just this cell makes it show the dim overlay and tick, and gives it a click
        // listener that now removes.
        adapter1.notifyItemRangeChanged(position1, 1);
    }
}
