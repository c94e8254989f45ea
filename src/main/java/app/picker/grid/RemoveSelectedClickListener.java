/*
 * Handles a tap on a thumbnail in the selected strip by removing that image from the session's
 * grid selection, then refreshing the activity's previews and title. The stored listener must be
 * an ImageSelectionListener, because it is cast to reach the activity.
 */
package app.picker.grid;

import android.view.View;

import app.picker.bridge.ImageSelectionListener;
import app.picker.media.core.control.session.PickerSession;
import app.picker.media.core.model.ImageItem;

public final class RemoveSelectedClickListener implements View.OnClickListener {
    public final SelectedImageAdapter.SelectionListener listener;
    public final int position;
    public final ImageItem item;

    public RemoveSelectedClickListener(SelectedImageAdapter.SelectionListener listener, int position, ImageItem item) {
        this.listener = listener;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        SelectedImageAdapter.SelectionListener selectionListener = this.listener;
        ImageItem item = this.item;

        ImageSelectionListener selectionListener2 = (ImageSelectionListener) selectionListener;
        PickerSession controller = selectionListener2.activity.pickerSession;
        // prepare is called on the session before its imageAdapter is read, and the removal then
        // goes through runAndRefresh like a grid click.
        controller.prepare();
        ImageAdapter imageAdapter = controller.imageAdapter;
        imageAdapter.runAndRefresh(new RemoveItemTask(imageAdapter, item));

        ((ImageSelectionListener) selectionListener).activity.updateSelectedPreviews();
        ((ImageSelectionListener) selectionListener).activity.updateTitle();
    }
}
