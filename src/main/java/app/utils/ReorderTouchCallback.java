package app.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DragAware;
import app.listeners.DragListener;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.ImagesRecyclerActivity;

public class ReorderTouchCallback extends ItemTouchHelper.Callback {
    public final DragAware dragListener;

    public ReorderTouchCallback(DragAware dragListener) {
        this.dragListener = dragListener;
    }

    // Restores the dragged item's elevation and position once the drag ends
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        // The saved elevation is restored only if it is a Float; the tag is cleared either way.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            view.setElevation(floatValue);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, (Object) null);
        // Translation is reset so the view returns to its layout position.
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        // Only image view holders get onReleased, and they must implement DragListener or the cast
        // throws.
        if (viewHolder instanceof ImagesRecyclerActivity.ImagesAdapter.ImageViewHolder) {
            ((DragListener) viewHolder).onReleased();
        }
    }

    // Images move in every direction and are never swiped away
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    // Moves the image in the grid's list and in the list handed on, then renumbers the rows
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition(), to = target.getAdapterPosition();
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        ImagesRecyclerActivity.ImagesAdapter adapter = (ImagesRecyclerActivity.ImagesAdapter) dragListener;
        ImagesRecyclerActivity activity = (ImagesRecyclerActivity) adapter.itemListener;
        adapter.items.add(to, adapter.items.remove(from));
        activity.imageModels.add(to, activity.imageModels.remove(from));
        adapter.notifyItemMoved(from, to);
        activity.updateItemNumbers();
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    // A drag has started: the delete label shows
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder instanceof DragListener) {
            ((DragListener) viewHolder).onSelected();
        }
    }

    // The dragged image moved: its top on screen goes first, to arm or disarm the delete label
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive && viewHolder instanceof DragListener) {
            int[] location = new int[2];
            viewHolder.itemView.getLocationOnScreen(location);
            ((DragListener) viewHolder).onMoved(new int[]{location[1], location[0]});
        }
    }
}
