/*
 * A RecyclerView that configures itself from XML attributes, plays a layout animation when its
 * children are laid out, and installs its own layout manager. The constructor reads every
 * attribute and recycles the TypedArray first. It then loads either the XML-supplied layout
 * animation or the bottom-entry default, and forces that animation's duration. Last, it chooses a
 * linear or grid layout manager, both built from the same orientation and reverse flag.
 */
package photovideo.slideshow.withmusic.videoeditor.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import photovideo.slideshow.withmusic.R;

public class UtilsAnimatedRecyclerView extends RecyclerView {
    public LayoutAnimationController layoutAnimation;
    /**
     * Default 1 equals RecyclerView.VERTICAL; 0 gives a horizontal list.
     */
    public int orientation = 1;
    public boolean reverseLayout = false;
    public int animationDuration = 600;
    /**
     * 0 builds a LinearLayoutManager and 1 a GridLayoutManager; any other value leaves the layout
     * manager unset by this class.
     */
    public int layoutManagerType = 0;
    /**
     * Read only when the grid layout manager is chosen.
     */
    public int spanCount = 1;
    public int layoutAnimationResId = R.anim.anim_layout_from_bottom;

    public UtilsAnimatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int resId = R.anim.anim_layout_from_bottom;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.animatedRecyclerView, 0, 0);
        orientation = typedArray.getInt(R.styleable.animatedRecyclerView_layoutManagerOrientation, orientation);
        reverseLayout = typedArray.getBoolean(R.styleable.animatedRecyclerView_layoutManagerReverse, reverseLayout);
        animationDuration = typedArray.getInt(R.styleable.animatedRecyclerView_animationDuration, animationDuration);
        layoutManagerType = typedArray.getInt(R.styleable.animatedRecyclerView_layoutManagerType, layoutManagerType);
        spanCount = typedArray.getInt(R.styleable.animatedRecyclerView_gridLayoutManagerColumns, spanCount);
        // The default here is -1, not the field's initial value, so a missing attribute yields -1
        // and sends the code below to the bottom-entry animation.
        layoutAnimationResId = typedArray.getResourceId(R.styleable.animatedRecyclerView_layoutAnimation, -1);
        typedArray.recycle();

        if (layoutAnimation == null) {
            if (layoutAnimationResId != -1) {
                resId = layoutAnimationResId;
                layoutAnimation = AnimationUtils.loadLayoutAnimation(getContext(), resId);
            } else {
                layoutAnimation = AnimationUtils.loadLayoutAnimation(getContext(), resId);
            }

        }

        // Overrides whatever duration the animation resource declares, so the default 600 ms
        // applies unless the XML gives another value.
        layoutAnimation.getAnimation().setDuration(animationDuration);
        setLayoutAnimation(layoutAnimation);
        if (layoutManagerType == 0) {
            setLayoutManager(new LinearLayoutManager(context, orientation, reverseLayout));
        } else if (layoutManagerType == 1) {
            setLayoutManager(new GridLayoutManager(context, spanCount, orientation, reverseLayout));
        }
    }
}
