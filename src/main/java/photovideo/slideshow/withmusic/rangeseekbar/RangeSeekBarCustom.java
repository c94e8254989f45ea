/*
 * Draws a track, a filled segment and one or two thumbs on a value scale from min to max, and
 * turns drags into values on that scale. setRange, setProgress and setValue clamp the thumbs into
 * range, and the last two pass through changed(), which redraws and notifies the listener.
 * onTouchEvent maps the finger's x to a value. It picks a thumb on ACTION_DOWN, moves it on each
 * ACTION_MOVE while keeping rangeInterval between the thumbs, and clears the pick on ACTION_UP or
 * ACTION_CANCEL. onDraw uses xOf to map values back to x, and draws the value above whichever
 * thumb is being dragged.
 */
package photovideo.slideshow.withmusic.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

import app.seekbar.RangeSeekCallback;

/**
 * Horizontal bar over [min, max]: one thumb after setProgress, two after setValue. A drag moves the
 * nearer thumb and reports the change as from the user; a change made by code reports
 * isFromUser false, but never to a listener of this bar that is still running, so listeners that
 * move bars cannot loop.
 */
public class RangeSeekBarCustom extends View {
    /** Smallest distance kept between the two thumbs. */
    public float rangeInterval;
    /**
     * The default scale is 0 to 100 until setRange changes it. max is never set below min.
     */
    private float min = 0, max = 100;
    private boolean twoThumbs;
    /**
     * Both thumbs always exist, and the listener always receives both thumbs' progress. In
     * one-thumb mode only left is drawn and dragged.
     */
    private final Thumb left = new Thumb(), right = new Thumb();
    /**
     * This is the thumb under the finger from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, and
     * null otherwise. onDraw highlights it and shows its value.
     */
    private Thumb dragged;
    private RangeSeekCallback listener;
    /**
     * This is true only while onRangeChanged runs, so changed() skips the nested call a listener
     * would cause by moving this bar.
     */
    private boolean notifying;
    private DecimalFormat indicatorFormat = new DecimalFormat("0");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    /**
     * The thumb radius is 10 dp, for example 20 px at density 2. It also insets the track at both
     * ends so the thumbs fit inside the view.
     */
    private final float radius = 10 * density;

    public RangeSeekBarCustom(Context context) {
        this(context, null);
    }

    public RangeSeekBarCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The right thumb starts at max, so a two-thumb bar first spans the whole scale.
        right.progress = max;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** One thumb of the bar. */
    public static class Thumb {
        float progress;

        public float getProgress() {
            return progress;
        }
    }

    public Thumb getLeftSeekBar() {
        return left;
    }

    public void setOnRangeChangedListener(RangeSeekCallback listener) {
        this.listener = listener;
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorFormat = new DecimalFormat(pattern);
        invalidate();
    }

    public void setRange(float min, float max, float minInterval) {
        this.min = min;
        this.max = Math.max(min, max);
        rangeInterval = minInterval;
        // Right is clamped first so that left can be bounded by it. Neither call notifies the
        // listener, and rangeInterval is not enforced here.
        right.progress = clamp(right.progress, min, this.max);
        left.progress = clamp(left.progress, min, right.progress);
        invalidate();
    }

    /** One-thumb bar at value. */
    public void setProgress(float value) {
        twoThumbs = false;
        // Only the left thumb moves. Right keeps its old value, which the listener still receives.
        left.progress = clamp(value, min, max);
        changed(false);
    }

    /** Two-thumb bar from leftValue to rightValue. */
    public void setValue(float leftValue, float rightValue) {
        twoThumbs = true;
        // The right thumb is clamped to [min, max] and then left to [min, right], so a reversed
        // pair such as (80, 20) becomes (20, 20).
        right.progress = clamp(rightValue, min, max);
        left.progress = clamp(leftValue, min, right.progress);
        changed(false);
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }

    private void changed(boolean fromUser) {
        invalidate();
        if (listener != null && !notifying) {
            notifying = true;
            try {
                // The finally block resets the guard even if the listener throws, so later changes
                // still notify.
                listener.onRangeChanged(this, left.progress, right.progress, fromUser);
            } finally {
                notifying = false;
            }
        }
    }

    private float trackStart() {
        return getPaddingLeft() + radius;
    }

    private float trackWidth() {
        // The result is at least 1, so the divisions in onTouchEvent stay finite before layout,
        // when getWidth() is 0.
        return Math.max(1, getWidth() - getPaddingRight() - radius - trackStart());
    }

    private float xOf(float value) {
        // For example, with density 2, no padding and a width of 220, trackStart is 20 and
        // trackWidth is 180. The value 50 on 0..100 then maps to 20 + 0.5 × 180 = 110. An empty
        // scale (max == min) puts every value at trackStart.
        return trackStart() + (max > min ? (value - min) / (max - min) : 0) * trackWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height holds the thumb plus a line and a half of indicator text. At density 2 this
        // is 40 + 24 × 1.5 = 76 px, plus vertical padding.
        int height = (int) (2 * radius + paint.getTextSize() * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This inverts xOf. With the numbers above, x = 110 gives 0 + (110 − 20) / 180 × 100 = 50.
        // Touches outside the track give values outside [min, max], and the clamps below catch
        // them.
        float value = min + (event.getX() - trackStart()) / trackWidth() * (max - min);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is chosen, and a tie goes to left because of the strict <. With
                // one thumb, left is always chosen.
                dragged = twoThumbs && Math.abs(value - right.progress) < Math.abs(value - left.progress) ? right : left;
                if (getParent() != null) {
                    // This keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, dragged == left);
                }
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (dragged == null) {
                    return false;
                }
                if (dragged == right) {
                    // The right thumb stays at least rangeInterval above left, capped at max. With
                    // left at 30 and an interval of 10, right cannot go below 40.
                    right.progress = clamp(value, Math.min(max, left.progress + rangeInterval), max);
                } else {
                    // In two-thumb mode, left stays rangeInterval below right but never under min.
                    // With one thumb it can move anywhere in [min, max].
                    left.progress = clamp(value, min, twoThumbs ? Math.max(min, right.progress - rangeInterval) : max);
                }
                changed(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged != null && listener != null) {
                    listener.onStopTrackingTouch(this, dragged == left);
                }
                // Clearing the thumb removes its highlight and value text, so the view is redrawn.
                dragged = null;
                invalidate();
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track and thumb centres sit one radius above the bottom padding, which leaves the
        // upper part of the view for the indicator text.
        float y = getHeight() - getPaddingBottom() - radius;
        // With two thumbs the coloured segment runs between them. With one thumb it runs from the
        // track's start to the thumb.
        float from = twoThumbs ? xOf(left.progress) : trackStart();
        float to = xOf(twoThumbs ? right.progress : left.progress);
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.GRAY);
        canvas.drawLine(trackStart(), y, trackStart() + trackWidth(), y, paint);
        paint.setColor(Color.rgb(0xFF, 0x40, 0x81));
        canvas.drawLine(from, y, to, y, paint);
        drawThumb(canvas, left, y);
        if (twoThumbs) {
            drawThumb(canvas, right, y);
        }
    }

    private void drawThumb(Canvas canvas, Thumb thumb, float y) {
        float x = xOf(thumb.progress);
        paint.setColor(thumb == dragged ? Color.rgb(0xFF, 0x40, 0x81) : Color.WHITE);
        canvas.drawCircle(x, y, radius, paint);
        if (thumb == dragged) {
            paint.setColor(Color.WHITE);
            // The value is formatted with the pattern from setIndicatorTextDecimalFormat and drawn
            // above the thumb.
            canvas.drawText(indicatorFormat.format(thumb.progress), x, y - radius - paint.getTextSize() / 2, paint);
        }
    }
}
