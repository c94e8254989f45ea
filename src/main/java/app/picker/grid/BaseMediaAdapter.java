/*
 * Base for the folder and image grid adapters, holding the context, a layout inflater built once
 * from it, and the thumbnail loader that subclasses use while binding.
 */
package app.picker.grid;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.picker.media.core.control.loader.ThumbnailLoader;

public abstract class BaseMediaAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    public final Context context;
    public final ThumbnailLoader loader;
    public final LayoutInflater inflater;

    public BaseMediaAdapter(Context context, ThumbnailLoader loader) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.loader = loader;
    }
}
