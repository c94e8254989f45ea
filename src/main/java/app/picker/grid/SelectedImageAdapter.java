/*
 * Shows the picked images as a row of square thumbnails; tapping one removes it from the selection
 * through RemoveSelectedClickListener. The adapter works on its own copy of the list given to the
 * constructor, so selection changes appear here once items is updated or a new adapter is built.
 */
package app.picker.grid;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.picker.media.core.model.ImageItem;

import photovideo.slideshow.withmusic.R;

public class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageAdapter.SelectedViewHolder> {
    /**
     * Handed to each cell's click listener, which casts it to ImageSelectionListener, so it must
     * be of that type.
     */
    public final SelectionListener listener;
    public List<ImageItem> items = new ArrayList<>();

    /**
     * Declares no methods; it serves only as the type of the listener handed to the click handler.
     */
    public interface SelectionListener {
    }

    public SelectedImageAdapter(List<ImageItem> list, SelectionListener selectionListener) {
        // Copies the entries into this adapter's list; a null list throws NullPointerException
        // here.
        this.items.addAll(list);
        this.listener = selectionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public SelectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_picker_selected_picture, parent, false);
        return new SelectedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectedViewHolder viewHolder, int position) {
        ImageItem item = items.get(position);
        SelectionListener selectionListener = this.listener;
        WindowManager windowManager = (WindowManager) viewHolder.itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
        int size;
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            // The thumbnail side is a fifth of the shorter screen side, e.g. a 1080 by 2340
            // display gives 216 pixels; without a window manager it falls back to 150.
            size = (int) ((float) Math.min(point.x, point.y) * 0.2f);
        } else {
            size = 150;
        }

        RequestManager requestManager = Glide.with(viewHolder.itemView.getContext());
        RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable().load(Uri.fromFile(new File(item.path)));
        RequestOptions requestOptions = new RequestOptions()
                .override(size, size);
        requestBuilder.apply(requestOptions.centerCrop())
            .into(viewHolder.thumbnail);
        // Each bind makes a new listener that captures this cell's position and item.
        viewHolder.itemView.setOnClickListener(new RemoveSelectedClickListener(selectionListener, position, item));
    }

    public static class SelectedViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public SelectedViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.imageView);
        }
    }
}
