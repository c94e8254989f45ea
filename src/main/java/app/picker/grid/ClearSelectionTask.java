/*
 * Empties the grid's whole selection and rebinds every cell, since any visible cell may have been
 * showing a tick.
 */
package app.picker.grid;

public class ClearSelectionTask implements Runnable {
    public final ImageAdapter adapter;

    public ClearSelectionTask(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        ImageAdapter adapter1 = this.adapter;

        adapter1.selectedItems.clear();
        adapter1.notifyDataSetChanged();
    }
}
