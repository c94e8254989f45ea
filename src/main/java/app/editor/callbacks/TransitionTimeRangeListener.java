/*
 * Keeps the transition-time bar and the image-time bar of TimeSettingsActivity in step while the
 * user drags. On each range change, a transition value outside 2 to 9 is set to the nearest end,
 * and the image bar is set one step above it. Otherwise, the image bar is raised only when it is
 * not already above the transition bar. The activity's transition time text is then refreshed.
 * When a drag stops, the text is refreshed again and both rounded bar positions are logged.
 */
package app.editor.callbacks;

import android.util.Log;

import app.seekbar.RangeSeekCallback;
import photovideo.slideshow.withmusic.rangeseekbar.RangeSeekBarCustom;
import photovideo.slideshow.withmusic.videoeditor.activities.TimeSettingsActivity;

public class TransitionTimeRangeListener implements RangeSeekCallback {
    public final TimeSettingsActivity activity;

    @Override
    public void onRangeChanged(RangeSeekBarCustom rangeSeekBar, float minValue, float maxValue, boolean equal) {

        // Both bars are read through their left thumb and rounded, so a progress of 5.6 counts as
        // 6.
        int tempImageTimeProgress = Math.round(activity.imageSeekBar.getLeftSeekBar().getProgress());
        int tempTransitionTimeProgress = Math.round(activity.transitionSeekBar.getLeftSeekBar().getProgress());
        // Below 2, for example at 1, the bars become transition 2 and image 3, whatever the image
        // bar held before.
        if (tempTransitionTimeProgress < 2) {
            activity.transitionSeekBar.setProgress(2);
            activity.imageSeekBar.setProgress(3);
        } else if (tempTransitionTimeProgress > 9) {
            activity.transitionSeekBar.setProgress(9);
            activity.imageSeekBar.setProgress(10);
        } else if (tempTransitionTimeProgress >= tempImageTimeProgress) {
            // Otherwise the image bar goes one step above the transition bar. For example,
            // transition 6 and image 5 move the image bar to 7. The transition bar is not lowered.
            activity.imageSeekBar.setProgress(tempTransitionTimeProgress + 1);
        }
        activity.updateTransitionTimeText();
        Log.e("onRangeChanged", "tempTransitionTimeProgress6: " + tempTransitionTimeProgress);
        Log.e("onRangeChanged", "tempImageTimeProgress6: " + tempImageTimeProgress);

    }

    @Override
    public void onStartTrackingTouch (RangeSeekBarCustom seekBar,boolean isLeft){
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBarCustom rangeSeekBar, boolean isLeft) {
        activity.updateTransitionTimeText();
        Log.e("onStopTrackingTouch", "seekbar_image_time: " + Math.round(activity.imageSeekBar.getLeftSeekBar().getProgress()));
        Log.e("onStopTrackingTouch", "seekbar_transition_time: " + Math.round(activity.transitionSeekBar.getLeftSeekBar().getProgress()));
    }

    public TransitionTimeRangeListener(TimeSettingsActivity activity) {
        this.activity = activity;
    }
}
