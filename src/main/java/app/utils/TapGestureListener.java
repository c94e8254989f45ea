/*
 * Gesture listener for the thumbnail strip that consumes every gesture but acts only on a single
 * tap. On a tap it logs the selected image group's index and asks the editor activity to open the
 * group unless the activity is busy. Scrolls and flings return true, and presses do nothing.
 */
package app.utils;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsThumbView;

public class TapGestureListener implements GestureDetector.OnGestureListener {
    public final UtilsThumbView view;

    public TapGestureListener(UtilsThumbView view) {
        this.view = view;
    }

    /**
     * Returning true here is needed for GestureDetector to deliver the later tap.
     */
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    public boolean onSingleTapUp(MotionEvent motionEvent) {
        UtilsThumbView utilsThumbView = this.view;
        UtilsThumbView.OnImageGroupClickListener clickListener = utilsThumbView.imageGroupClickListener;
        if (clickListener != null) {
            // indexOf gives -1 when no group is selected or the selection is not in the list. The
            // index is only logged.
            int index = utilsThumbView.imageGroups.indexOf(utilsThumbView.selectedImageGroup);
            VideoEditorActivity.ImageGroupClickHandler clickHandler = (VideoEditorActivity.ImageGroupClickHandler) clickListener;
            Log.d("VideoEditorActivity", "onImageGroupClicked, index: " + index);
            VideoEditorActivity activity = clickHandler.activity;
            if (!activity.isBusy) {
                activity.openImageGroup();
            }
        }
        return true;
    }

    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f2, float f3) {
        return true;
    }

    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f2, float f3) {
        return true;
    }

    public void onLongPress(MotionEvent motionEvent) {
    }

    public void onShowPress(MotionEvent motionEvent) {
    }
}
