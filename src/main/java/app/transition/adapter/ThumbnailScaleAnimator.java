/*
 * On each frame of a ValueAnimator, scales a transition row to the animated value and applies the
 * orange look: a color_orange tint on the thumbnail frame and the name, plus the icon looked up
 * through getDrawableByIconName. The colors and the icon are applied again on every frame, not
 * just once.
 */
package app.transition.adapter;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.TransitionModel;

import photovideo.slideshow.withmusic.R;

public final class ThumbnailScaleAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final TransitionAdapter adapter;
    public final View itemView;
    public final TransitionAdapter.TransitionViewHolder bindings;
    public final RecyclerView.ViewHolder recyclerHolder;
    public final TransitionModel item;

    public ThumbnailScaleAnimator(TransitionAdapter adapter, View itemView, TransitionAdapter.TransitionViewHolder bindings, RecyclerView.ViewHolder recyclerHolder, TransitionModel item) {
        this.adapter = adapter;
        this.itemView = itemView;
        this.bindings = bindings;
        this.recyclerHolder = recyclerHolder;
        this.item = item;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ofFloat does, or this cast throws; the same
        // value goes to both axes, so the row scales evenly.
        itemView.setScaleX((Float) animation.getAnimatedValue());
        itemView.setScaleY((Float) animation.getAnimatedValue());
        bindings.thumbLayout.setBackgroundTintList(ContextCompat.getColorStateList(adapter.context, R.color.color_orange));
        bindings.nameText.setTextColor(ContextCompat.getColor(recyclerHolder.itemView.getContext(), R.color.color_orange));
        try {
            bindings.thumbImage.setImageDrawable(adapter.getDrawableByIconName(item.icon));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            Log.e("onBindViewHolder", "exception: " + e);
            // If the icon resource is missing, the orange placeholder drawable is shown instead.
            bindings.thumbImage.setImageDrawable(adapter.context.getDrawable(R.drawable.ic_place_holder_orange));
        }
    }
}
