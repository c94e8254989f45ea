/*
 * Counterpart of the dim listener for the selected card: each frame scales the card to the
 * animated value, rising from 0.8 to 1.0 as FolderAdapter sets it up, and applies the active
 * background with white name and count text on every frame.
 */
package app.picker.grid;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.content.ContextCompat;

import photovideo.slideshow.withmusic.R;

public final class FolderHighlightListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final FolderAdapter.FolderViewHolder holder;

    public FolderHighlightListener(View view, FolderAdapter.FolderViewHolder viewHolder) {
        this.view = view;
        this.holder = viewHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float scale = (float) animator.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
        holder.container.setBackgroundResource(R.drawable.bck_active);
        holder.name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_white));
        holder.count.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_white));
    }
}
