/*
 * Makes an animated vector drawable loop by restarting it each time it ends. The restart is posted
 * to the given Handler rather than called inside the end callback.
 */
package app.editor.callbacks;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import photovideo.slideshow.withmusic.videoeditor.activities.BlurImageActivity;

public class LoopingAnimationCallback extends Animatable2.AnimationCallback {
    public final Handler handler;
    public final AnimatedVectorDrawable animation;

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        handler.post(animation::start);
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
    }

    /**
     * The activity argument is accepted but not stored; only the handler and the drawable are
     * kept.
     */
    public LoopingAnimationCallback(BlurImageActivity blurImageActivity, Handler handler, AnimatedVectorDrawable drawable) {
        this.handler = handler;
        animation = drawable;
    }
}
