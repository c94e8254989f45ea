/*
 * Drives a folder card's shrink animation: each frame sets the card's X and Y scale to the
 * animated value and applies the inactive background with black name and count text. The style is
 * reapplied on every frame rather than once at the start.
 */
package app.picker.grid;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.content.ContextCompat;

import photovideo.slideshow.withmusic.R;

public final class FolderDimListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final FolderAdapter.FolderViewHolder holder;

    public FolderDimListener(View view, FolderAdapter.FolderViewHolder viewHolder) {
        this.view = view;
        this.holder = viewHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float scale = (float) animator.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
        holder.container.setBackgroundResource(R.drawable.bck_folder_no_active);
        holder.name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
        holder.count.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
    }
}
