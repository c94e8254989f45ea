/*
 * Drops one image from the grid's selection and rebinds only its cell; like AddItemRunnable, it is
 * run through runAndRefresh.
 */
package app.picker.grid;

import app.picker.media.core.model.ImageItem;

public final class RemoveItemRunnable implements Runnable {
    public final ImageAdapter adapter;
    public final ImageItem item;
    public final int position;

    public RemoveItemRunnable(ImageAdapter adapter, ImageItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        ImageAdapter adapter1 = this.adapter;
        ImageItem item1 = this.item;
        int position1 = this.position;

        // Removes the first entry equal to the item; when none matches, the list is left
        // unchanged.
        adapter1.selectedItems.remove(item1);
        adapter1.notifyItemRangeChanged(position1, 1);
    }
}
