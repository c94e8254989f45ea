package app.seekbar;

import photovideo.slideshow.withmusic.rangeseekbar.RangeSeekBarCustom;

/**
 * Listener of a RangeSeekBarCustom: values in the bar's units, isFromUser false for changes made
 * by code; isLeft tells which thumb a touch holds.
 */
public interface RangeSeekCallback {
    void onRangeChanged(RangeSeekBarCustom view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBarCustom view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBarCustom view, boolean isLeft);
}
