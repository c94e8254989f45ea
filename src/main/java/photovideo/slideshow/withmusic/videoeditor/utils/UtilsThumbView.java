/*
 * Lays out one box per image from left to right, each box's width taken from the shared renderer's
 * clip duration at pixelsPer100Ms. Drawing starts half a view width in, so at scroll 0 the fixed
 * centre playhead sits at the slideshow's start. scrollX is the distance along the slideshow in
 * pixels, and timeAt turns it into ms. onTouchEvent tells drags from taps by the touch slop. Drags
 * scroll within [0, total width], and taps set selectedImageGroup through groupAt. Every event
 * also goes to the gesture detector.
 */
package photovideo.slideshow.withmusic.videoeditor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import app.IEManagerGL;
import app.utils.TapGestureListener;

/**
 * The editor's timeline: the slideshow's clips side by side, each as wide as its time (image plus
 * transition), under a playhead in the middle. Scrolled to x, the playhead is x pixels into the
 * slideshow; a drag scrolls it and a tap selects the clip under the finger.
 */
public class UtilsThumbView extends View {

    public interface OnImageGroupClickListener {
    }

    /** One clip on the timeline: its thumbnail and the name of its transition, if any. */
    public static class ImageGroup {
        public final Bitmap thumbnail;
        public String transitionName;

        public ImageGroup(Bitmap thumbnail) {
            this.thumbnail = thumbnail;
        }
    }

    public final List<ImageGroup> imageGroups = new ArrayList<>();
    public ImageGroup selectedImageGroup;
    public OnImageGroupClickListener imageGroupClickListener;
    public boolean isScrolling;
    /**
     * This is 4 dp per 100 ms, for example 8 px at density 2, and at least 1 so timeAt never
     * divides by zero.
     */
    public final int pixelsPer100Ms;
    public final GestureDetector gestureDetector;
    public final Paint paint = new Paint();
    public final Rect rect = new Rect();
    public float downX, lastX;

    public UtilsThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pixelsPer100Ms = Math.max(1, Math.round(4 * getResources().getDisplayMetrics().density));
        gestureDetector = new GestureDetector(context, new TapGestureListener(this));
    }

    public void setImages(List<String> imagePaths) {
        imageGroups.clear();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Thumbnails are decoded at 1/8 of each side, so a 4000×3000 image gives 500×375. A file
        // that fails to decode leaves a null thumbnail, and onDraw then draws only the box's
        // border.
        options.inSampleSize = 8;
        for (String path : imagePaths) {
            imageGroups.add(new ImageGroup(BitmapFactory.decodeFile(path, options)));
        }
        // The old selection is dropped, since its group is no longer in the list.
        selectedImageGroup = null;
        invalidate();
    }

    public int getGroupWidth(int index) {
        // The renderer's clip duration (ms) is scaled to pixels. A 3000 ms clip at 8 px per 100 ms
        // is 3000 × 8 / 100 = 240 px wide.
        return (int) (IEManagerGL.Holder.INSTANCE.getClipDuration(index) * pixelsPer100Ms / 100);
    }

    public int getTotalGroupWidth() {
        int width = 0;
        for (int i = 0; i < imageGroups.size(); i++) {
            width += getGroupWidth(i);
        }
        return width;
    }

    /** The slideshow time at timeline position x. */
    public int timeAt(int x) {
        // This is the inverse of getGroupWidth's scale: x = 240 at 8 px per 100 ms gives 3000 ms.
        // Integer division drops any fraction below 100 ms / pixelsPer100Ms.
        return x * 100 / pixelsPer100Ms;
    }

    /** The group at timeline position x; the last one past the end. */
    public ImageGroup groupAt(float x) {
        // left accumulates each box's right edge. A point exactly on an edge belongs to the next
        // box, so with two 240 px boxes, x = 240 gives the second. Negative x gives the first box,
        // and null comes back only when the list is empty.
        int left = 0;
        for (int i = 0; i < imageGroups.size(); i++) {
            left += getGroupWidth(i);
            if (x < left) {
                return imageGroups.get(i);
            }
        }
        return imageGroups.isEmpty() ? null : imageGroups.get(imageGroups.size() - 1);
    }

    /** The clip being edited: the one tapped last, else the one under the playhead. */
    public ImageGroup getCurImageGroup() {
        return selectedImageGroup != null ? selectedImageGroup : groupAt(getScrollX());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // The slop is measured from the down point, and once the drag is a scroll it stays
                // one until ACTION_UP or ACTION_CANCEL.
                if (Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    isScrolling = true;
                }
                if (isScrolling) {
                    // Moving the finger left by d raises scrollX by d. The result is clamped so
                    // the playhead can go from the first box's start to the last box's end.
                    scrollTo(Math.max(0, Math.min(getTotalGroupWidth(), getScrollX() + (int) (lastX - event.getX()))), 0);
                }
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (!isScrolling) {
                    // Screen x becomes timeline x by adding the scroll and removing the half-width
                    // inset the boxes are drawn with.
                    selectedImageGroup = groupAt(getScrollX() + event.getX() - getWidth() / 2f);
                    invalidate();
                }
                // falls through
            case MotionEvent.ACTION_CANCEL:
                isScrolling = false;
                break;
        }
        // The detector sees every event, including those above. Returning true keeps the rest of
        // the gesture coming to this view.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int left = getWidth() / 2;
        for (int i = 0; i < imageGroups.size(); i++) {
            ImageGroup group = imageGroups.get(i);
            int right = left + getGroupWidth(i);
            rect.set(left, 0, right, getHeight());
            if (group.thumbnail != null) {
                canvas.drawBitmap(group.thumbnail, null, rect, null);
            }
            paint.setStyle(Paint.Style.STROKE);
            // The selected box gets a thick orange border, and other boxes a thin white one.
            paint.setStrokeWidth(group == selectedImageGroup ? 6 : 2);
            paint.setColor(group == selectedImageGroup ? 0xFFFF8A00 : Color.WHITE);
            canvas.drawRect(rect, paint);
            if (group.transitionName != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFFFF8A00);
                // A clip with a transition gets an orange marker at its right edge, a quarter of
                // the height wide and covering the middle third vertically.
                canvas.drawRect(right - getHeight() / 4f, getHeight() / 3f, right, getHeight() * 2 / 3f, paint);
            }
            left = right;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The canvas is in scrolled content coordinates, so adding scrollX keeps this 4 px
        // playhead at the centre of what is on screen.
        canvas.drawRect(getScrollX() + getWidth() / 2f - 2, 0, getScrollX() + getWidth() / 2f + 2, getHeight(), paint);
    }
}
