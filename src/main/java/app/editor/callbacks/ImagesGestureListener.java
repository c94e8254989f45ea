/*
 * Gesture listener for the images recycler's touch handling that reports every single tap-up as
 * consumed; its constructor ignores its argument.
 */
package app.editor.callbacks;

import android.view.GestureDetector;
import android.view.MotionEvent;

import photovideo.slideshow.withmusic.videoeditor.activities.ImagesRecyclerActivity;

public class ImagesGestureListener extends GestureDetector.SimpleOnGestureListener {

    public ImagesGestureListener(ImagesRecyclerActivity.RecyclerTouchListener recyclerTouchListener) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
