/*
 * Export progress dialog that exposes its title and progress text views for callers to update, and
 * loops the blur animation while shown. The views are looked up in onCreate, so both fields stay
 * null until the dialog is first created, as by show().
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import photovideo.slideshow.withmusic.R;

public class ExportProgressDialog extends Dialog {
    public TextView progressView;
    public TextView titleView;

    public ExportProgressDialog(Context context) {
        super(context);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_export_video);
        this.titleView = findViewById(R.id.tv_title);
        this.progressView = findViewById(R.id.tv_progress);
        Drawable drawable = ((ImageView) findViewById(R.id.iv_blur_anim)).getDrawable();
        if (drawable instanceof AnimatedVectorDrawable) {
            AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) drawable;
            Handler handler = new Handler(Looper.getMainLooper());
            // Animation callbacks need API 23, so below that the drawable plays once and stops.
            if (Build.VERSION.SDK_INT >= 23) {
                animatedVectorDrawable.registerAnimationCallback(new Animatable2.AnimationCallback() {
                    public void onAnimationStart(Drawable drawable) {
                        super.onAnimationStart(drawable);
                    }

                    public void onAnimationEnd(Drawable drawable) {
                        super.onAnimationEnd(drawable);
                        // Posting the restart to the main looper runs it after this callback
                        // returns, so each end starts the next play and the animation keeps
                        // looping.
                        handler.post(animatedVectorDrawable::start);
                    }
                });
            }
            animatedVectorDrawable.start();
        }
    }
}
