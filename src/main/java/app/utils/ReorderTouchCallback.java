package app.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DragAware;
import app.listeners.DragListener;

import d.i.j.p;
import d.r.c.n;

import java.util.concurrent.atomic.AtomicInteger;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.ImagesRecyclerActivity;

public class ReorderTouchCallback extends n.d_2 {
    public final DragAware dragListener;

    public ReorderTouchCallback(DragAware dragListener) {
        this.dragListener = dragListener;
    }

    // Restores the dragged item's elevation and position once the drag ends
    @Override
    public void a(RecyclerView recyclerView, RecyclerView.b0 viewHolder) {
        View view = viewHolder.e_3;
        // The saved elevation is restored only if it is a Float; the tag is cleared either way.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            AtomicInteger atomicInteger = p.a_4;
            view.setElevation(floatValue);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, (Object) null);
        // Translation is reset so the view returns to its layout position.
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        // Only image view holders get onSelected, and they must implement DragListener or the cast
        // throws.
        if (viewHolder instanceof ImagesRecyclerActivity.ImagesAdapter.ImageViewHolder) {
            ((DragListener) viewHolder).onSelected();
        }
    }
}
