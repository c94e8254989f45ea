/*
 * Shows each media folder as a card with its first image, name and image count, and marks one
 * highlighted folder by its index. A card click goes to FolderClickListener, which moves
 * selectedIndex and rebinds the old and new cards. Rebinding starts a scale animation whose update
 * listener restyles the card as active or inactive. The chosen folder is then handed to the
 * FolderSelectionListener so the image grid can change.
 */
package app.picker.grid;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.picker.media.core.control.loader.ThumbnailLoader;
import app.picker.media.core.listener.FolderSelectionListener;
import app.picker.media.core.model.FolderItem;

import photovideo.slideshow.withmusic.R;

public class FolderAdapter extends BaseMediaAdapter<FolderAdapter.FolderViewHolder> {
    /**
     * Read directly by getItemCount and binding, so whoever replaces or fills it must notify the
     * adapter afterwards.
     */
    public List<FolderItem> folders = new ArrayList<>();
    public final FolderSelectionListener listener;
    /**
     * -1 means no folder is highlighted yet, so every card binds with the dim animation.
     */
    public int selectedIndex = -1;

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.ss_image_picker_item_folder, parent, false);
        return new FolderViewHolder(view);
    }

    public FolderAdapter(Context context, ThumbnailLoader loader, FolderSelectionListener folderSelectionListener) {
        super(context, loader);
        this.listener = folderSelectionListener;
    }

    @Override
    public int getItemCount() {
        return this.folders.size();
    }

    @Override
    public void onBindViewHolder(FolderViewHolder viewHolder, int position) {
        FolderItem folder = folders.get(position);
        // Thumbnail edge length in pixels; getDimension returns a float and the cast drops any
        // fraction, e.g. 120.6 becomes 120.
        int size = (int) viewHolder.itemView.getContext().getResources().getDimension(R.dimen.ss_media_grid_size);

        RequestManager requestManager = Glide.with(viewHolder.itemView.getContext());
        // Uses the first image as the folder cover, so each folder passed in must hold at least
        // one image or get(0) throws.
        RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable().load(Uri.fromFile(new File(folder.images.get(0).path)));
        RequestOptions requestOptions = new RequestOptions()
                .override(size, size);
        // Glide decodes at size by size and crops the centre to fill the square.
        requestBuilder.apply(requestOptions.centerCrop())
            .into(viewHolder.image);

        ValueAnimator animator;
        // The selected card grows from 0.8 to 1.0 scale over 500 ms while turning active; every
        // other card shrinks from 1.0 to 0.8 and turns inactive, so an already dim card replays
        // the shrink from full size on each rebind.
        if (selectedIndex == position) {
            animator = ValueAnimator.ofFloat(0.8f, 1.0f);
            animator.setDuration(500);
            animator.addUpdateListener(new FolderHighlightListener(viewHolder.itemView, viewHolder));
        } else {
            animator = ValueAnimator.ofFloat(1.0f, 0.8f);
            animator.setDuration(500);
            animator.addUpdateListener(new FolderDimListener(viewHolder.itemView, viewHolder));
        }
        animator.start();

        viewHolder.name.setText(folders.get(position).name);
        // The count sits between two bracket string resources, e.g. a folder of 12 images shows 12
        // between them.
        viewHolder.count.setText(viewHolder.itemView.getContext().getResources().getString(R.string.left_bracket) + folders.get(position).images.size() + viewHolder.itemView.getContext().getResources().getString(R.string.right_bracket));
        // A fresh listener is made on each bind, so a click sees the position and folder from this
        // card's latest bind.
        viewHolder.itemView.setOnClickListener(new FolderClickListener(this, position, folder));
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        public TextView count;
        public ConstraintLayout container;

        public FolderViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            name = (TextView) view.findViewById(R.id.tv_name);
            count = (TextView) view.findViewById(R.id.tv_number);
            container = (ConstraintLayout) view.findViewById(R.id.containerAlbumItem);
        }
    }
}
