/*
 * Toggles one grid image in or out of the selection according to the session's mode. Mode 2
 * enforces a maximum count, mode 1 keeps a single pick by clearing first, and other modes add or
 * remove without limit. Every change is passed through runAndRefresh so the screen follows it.
 */
package app.picker.grid;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.picker.media.core.control.session.PickerSession;
import app.picker.media.core.model.ImageItem;

import photovideo.slideshow.withmusic.R;

public class ItemToggleClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final boolean selected;
    public final ImageItem item;
    public final int position;

    public ItemToggleClickListener(ImageAdapter imageAdapter, boolean selected, ImageItem item, int position) {
        adapter = imageAdapter;
        this.selected = selected;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        boolean isSelected = this.selected;
        ImageItem item = this.item;
        int position = this.position;
        // The limit check and the mode 1 clear use the session's imageAdapter, while the add and
        // remove below use the adapter this listener was built with.
        PickerSession controller = adapter.selectionCallbacks.activity.pickerSession;
        int selectionMode = controller.config.mode;
        boolean withinLimit = true;
        // Mode 2 caps the selection at maxSize. A new pick past the cap shows a short toast and
        // is dropped, while deselecting is always allowed.
        if (selectionMode == 2) {
            if (controller.imageAdapter.selectedItems.size() >= controller.config.maxSize && !isSelected) {
                Context context = controller.context;
                withinLimit = false;
                Toast.makeText(context, R.string.ss_msg_limit_images, Toast.LENGTH_SHORT).show();
            }
        } else if (selectionMode == 1 && controller.imageAdapter.selectedItems.size() > 0) {
            ImageAdapter imageAdapter = controller.imageAdapter;
            imageAdapter.runAndRefresh(new ClearSelectionTask(imageAdapter));
        }

        // isSelected is the state captured at the last bind and is not rechecked against the list
        // here.
        if (isSelected) {
            adapter.runAndRefresh(new RemoveItemRunnable(adapter, item, position));
        } else if (withinLimit) {
            adapter.runAndRefresh(new AddItemRunnable(adapter, item, position));
        }
    }
}
