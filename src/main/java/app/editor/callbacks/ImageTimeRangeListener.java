/*
 * Keeps the image-time seek bar between 3 and 10 and above the transition-time bar on the time
 * settings screen, then refreshes the shown time text. Drags arrive through onRangeChanged.
 * Releasing the bar only logs both rounded values and refreshes the text again.
 */
package app.editor.callbacks;

import android.util.Log;

import app.seekbar.RangeSeekCallback;
import photovideo.slideshow.withmusic.rangeseekbar.RangeSeekBarCustom;
import photovideo.slideshow.withmusic.videoeditor.activities.TimeSettingsActivity;

public class ImageTimeRangeListener implements RangeSeekCallback {

    public final TimeSettingsActivity activity;

    @Override
    public void onRangeChanged(RangeSeekBarCustom rangeSeekBar, float minValue, float maxValue, boolean equal) {
        // Progress is a float, and the 3, 10 and comparison checks work on the rounded whole
        // number.
        int tempImageTimeProgress = Math.round(rangeSeekBar.getLeftSeekBar().getProgress());
        int tempTransitionTimeProgress = Math.round(activity.transitionSeekBar.getLeftSeekBar().getProgress());
        // Below 3 both bars are reset: the image bar to 3 and the transition bar to 2, one below
        // it.
        if (tempImageTimeProgress < 3) {
            activity.imageSeekBar.setProgress(3);
            activity.transitionSeekBar.setProgress(2);

        } else if (tempImageTimeProgress > 10) {
            activity.imageSeekBar.setProgress(10);
        }
        // This check uses the values read before the clamps above. Example: image 4 with
        // transition 5 sets the image bar to 6 and the transition bar to 3, so image ends above
        // transition.
        if (tempImageTimeProgress >= 3 && tempImageTimeProgress <= tempTransitionTimeProgress) {
            Log.e("onRangeChanged", "tempTransitionTimeProgress1: " + tempTransitionTimeProgress);
            Log.e("onRangeChanged", "tempImageTimeProgress1: " + tempImageTimeProgress);
            activity.imageSeekBar.setProgress(tempTransitionTimeProgress + 1);
            activity.transitionSeekBar.setProgress(tempImageTimeProgress - 1);
            Log.e("onRangeChanged", "tempTransitionTimeProgress2: " + tempTransitionTimeProgress);
            Log.e("onRangeChanged", "tempImageTimeProgress2: " + tempImageTimeProgress);
        }
        activity.updateImageTimeText();
    }

        @Override
        public void onStartTrackingTouch (RangeSeekBarCustom seekBar,boolean isLeft){
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBarCustom rangeSeekBar, boolean isLeft) {
        Log.e("onRangeChanged", "onStopTrackingTouch getProgress: " + Math.round(rangeSeekBar.getLeftSeekBar().getProgress()));
        Log.e("onRangeChanged", "onStopTrackingTouch getProgress: " + Math.round(activity.transitionSeekBar.getLeftSeekBar().getProgress()));
        activity.updateImageTimeText();
    }

    public ImageTimeRangeListener(TimeSettingsActivity activity) {
        this.activity = activity;
    }
}
