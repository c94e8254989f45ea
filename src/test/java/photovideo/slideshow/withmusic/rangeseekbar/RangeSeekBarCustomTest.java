/*
 * Lays out a range seek bar at a fixed size, sets its values from code, then feeds it a down, move
 * and up touch sequence and checks the listener calls, each recorded as a "left-right user/code"
 * or "start/stop isLeft" string.
 */
package photovideo.slideshow.withmusic.rangeseekbar;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.seekbar.RangeSeekCallback;

@RunWith(RobolectricTestRunner.class)
public class RangeSeekBarCustomTest {

    @Test
    public void dragMovesTheNearerThumbKeepingTheIntervalAndTellsWhoMovedIt() {
        RangeSeekBarCustom bar = new RangeSeekBarCustom(RuntimeEnvironment.getApplication());
        // An exact 220 by 40 measure and layout give the bar real bounds, so touch x positions can
        // map onto values.
        bar.measure(View.MeasureSpec.makeMeasureSpec(220, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 220, 40);
        bar.setRange(0, 100, 10);
        List<String> calls = new ArrayList<>();
        bar.setOnRangeChangedListener(new RangeSeekCallback() {
            @Override
            public void onRangeChanged(RangeSeekBarCustom view, float left, float right, boolean isFromUser) {
                calls.add(Math.round(left) + "-" + Math.round(right) + (isFromUser ? " user" : " code"));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBarCustom view, boolean isLeft) {
                calls.add("start " + isLeft);
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBarCustom view, boolean isLeft) {
                calls.add("stop " + isLeft);
            }
        });
        // Set after the listener is attached, so this change made from code is recorded too, as
        // the first entry.
        bar.setValue(20, 80);
        // the track runs from x 10 to 210, 2 px a unit
        int[][] steps = {{MotionEvent.ACTION_DOWN, 160}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_UP, 40}};
        for (int[] step : steps) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], step[1], 20, 0));
        }
        // Down at x 160 is (160 - 10) / 2 = 75 units, nearer the right thumb at 80 than the left
        // at 20, so isLeft is false and the right thumb jumps to 75; the move to x 40 would give
        // 15, but the right thumb stops at 30, ten above the left; the up adds only the stop call.
        assertEquals("[20-80 code, start false, 20-75 user, 20-30 user, stop false]", calls.toString());
    }
}
