/*
 * Backs the main image grid: each cell shows a thumbnail, a GIF or video label, and a dim overlay
 * with a tick when the image is in selectedItems. Clicks go to ItemToggleClickListener, which
 * wraps add, remove or clear steps in runnables. Those runnables go through runAndRefresh, which
 * applies the change, then updates the activity's preview strip and title, then may auto-return.
 * Membership while binding is tested by path, not by object.
 */
package app.picker.grid;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.picker.bridge.ActivityBinding;
import app.picker.bridge.ActivityHolder;
import app.picker.media.core.control.loader.ImageSource;
import app.picker.media.core.control.loader.ThumbnailLoader;
import app.picker.media.core.model.ImageItem;

import photovideo.slideshow.withmusic.R;

public class ImageAdapter extends BaseMediaAdapter<ImageAdapter.ImageViewHolder> {
    /**
     * Images of the current folder; the grid shows exactly this list in order.
     */
    public List<ImageItem> items = new ArrayList<>();
    /**
     * Current picks, seeded by the constructor and changed only through the add, remove and clear
     * runnables.
     */
    public List<ImageItem> selectedItems = new ArrayList<>();
    /**
     * Stays null until set from outside; while it is null, runAndRefresh only runs the change
     * itself.
     */
    public ActivityBinding binding;
    /**
     * Lets click listeners reach the activity whose picker session holds the selection mode and
     * the limit.
     */
    public ActivityHolder selectionCallbacks;

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.ss_image_picker_item_image, parent, false);
        return new ImageViewHolder(view);
    }

    public ImageAdapter(Context context, ThumbnailLoader loader, List<ImageItem> selected, ActivityHolder selections) {
        super(context, loader);
        this.selectionCallbacks = selections;
        // Copies the given picks into this adapter's own list; a null or empty argument starts
        // with no selection.
        if (selected != null && !selected.isEmpty()) {
            this.selectedItems.addAll(selected);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder viewHolder, int position) {
        ImageItem item = this.items.get(position);
        boolean isSelected = false;
        // Linear scan comparing paths, so another ImageItem with an equal path still counts as
        // selected; the scan stops at the first match.
        Iterator<ImageItem> it = this.selectedItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (it.next().path.equals(item.path)) {
                isSelected = true;
                break;
            }
        }
        this.loader.loadImage(item.path, viewHolder.thumbnail, ImageSource.GALLERY);

        boolean isVideo = false;
        boolean isGif = false;
        String str = item.path;
        String label = "";
        // The extension is the text after the last dot, compared ignoring case, e.g. photo.GIF
        // gives GIF; with no dot, lastIndexOf is -1 and the whole path is compared.
        if (str.substring(str.lastIndexOf(".") + 1, item.path.length()).equalsIgnoreCase("gif")) {
            label = this.context.getResources().getString(R.string.ss_gif);
            isGif = true;
        }

        try {
            // Guesses the type from the file name alone, e.g. clip.mp4 normally gives video/mp4; a
            // null result or an exception leaves isVideo false.
            String mimeType = URLConnection.guessContentTypeFromName(item.path);
            isVideo = mimeType != null && mimeType.startsWith("video");
        } catch (Exception ignored) {
            // If there is any error figuring out the actual mime-type of the file, we can
            // just ignore this part.
        }
        // The video label replaces the GIF label when both tests match.
        if (isVideo) {
            label = this.context.getResources().getString(R.string.ss_video);
        }
        viewHolder.fileTypeLabel.setText(label);
        viewHolder.fileTypeLabel.setVisibility(isGif || isVideo ? View.VISIBLE : View.GONE);

        // A half-transparent overlay marks a selected cell; alpha 0 hides it.
        viewHolder.dimOverlay.setAlpha(isSelected ? 0.5f : 0);
        // The listener keeps isSelected from this bind, so a cell must be rebound after each
        // change for its next click to toggle the right way; the add and remove runnables do that.
        viewHolder.itemView.setOnClickListener(new ItemToggleClickListener(this, isSelected, item, position));

        ImageView imageView = viewHolder.doneBadge;
        Context context = this.context;
        // A null drawable clears any tick left from an earlier bind of this recycled holder.
        Drawable icDrawable = isSelected ? context.getDrawable(R.drawable.ic_tick) : null;
        imageView.setImageDrawable(icDrawable);
    }

    /**
     * Runs the change first. Then, only when a binding is set, it refreshes previews and title. In
     * return modes 2 and 4, any non-empty selection immediately triggers returnSelectedImages.
     */
    public final void runAndRefresh(Runnable runnable) {
        // The change runs before the refresh so previews and title read the updated list.
        runnable.run();
        ActivityBinding binding1 = binding;
        if (binding1 != null) {
            List<ImageItem> list = selectedItems;
            binding1.activity.updateSelectedPreviews();
            binding1.activity.updateTitle();
            // This is the controller's returnMode, separate from the session mode that
            // ItemToggleClickListener reads.
            int selectionMode = binding1.config.returnMode;
            if ((selectionMode == 2 || selectionMode == 4) && !list.isEmpty()) {
                binding1.activity.returnSelectedImages();
            }
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView doneBadge;
        public ImageView thumbnail;
        public View dimOverlay;
        public TextView fileTypeLabel;

        public ImageViewHolder(View view) {
            super(view);
            doneBadge = (ImageView) view.findViewById(R.id.container_done);
            thumbnail = (ImageView) view.findViewById(R.id.image_view);
            dimOverlay = view.findViewById(R.id.view_alpha);
            fileTypeLabel = (TextView) view.findViewById(R.id.ef_item_file_type_indicator);
        }
    }
}
