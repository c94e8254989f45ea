/*
 * Tests the screen where picked images are ordered, removed and given an output quality and size
 * before BlurImageActivity opens. Setup writes three tiny files, launches with their paths and
 * runs AsyncTask work inline. The drag helpers then play a long press and stepped moves through
 * the grid's own touch dispatch, pumping the looper and drawing after every event so drag
 * callbacks and auto-scroll run as on a device. Tests check reordering, arming and disarming the
 * delete bin, the two choice dialogs and that the final result goes back to the caller.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import app.model.ImageItem;
import photovideo.slideshow.withmusic.R;

@RunWith(RobolectricTestRunner.class)
public class ImagesRecyclerActivityTest {
    private ImagesRecyclerActivity activity;
    private RecyclerView grid;
    private final ArrayList<String> paths = new ArrayList<>();

    @Before
    public void launchWithThreeImages() throws IOException {
        // Each AsyncTask's background work runs on the calling thread, so loading has finished
        // once the looper has been idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Frames come every 16 ms, as on a device: the drag's auto-scroll repeats once a frame
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Four bytes are enough for a file to exist at each path; no test checks what the
                // image shows.
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            }
            paths.add(file.getAbsolutePath());
        }
        // As ImagePickerActivity sends it
        Intent intent = new Intent().putStringArrayListExtra("image path list", paths).putExtra("goToEditor", "goToEditor");
        activity = Robolectric.buildActivity(ImagesRecyclerActivity.class, intent).setup().get();
        // One second of looper time lets loading and the first layout pass finish before any row
        // is looked up.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid = activity.findViewById(R.id.recyclerView);
    }

    private String number(int position) {
        // The label is read from the bound row, so it shows what the adapter set for that
        // position, not the order of images in imageModels.
        View row = grid.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tv_img_number)).getText().toString();
    }

    private void send(int action, float x, float y) {
        // Each event gets the current uptime, and the 100 ms of looper time after it lets
        // callbacks the event scheduled run.
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // The host draws no frames: the grid is drawn here, as a device would after each move
        grid.draw(new Canvas());
    }

    /** Long-presses the row at position and drags it by (dx, dy) in steps; with drop, lets it go. */
    private void drag(int position, float dx, float dy, boolean drop) {
        View row = grid.findViewHolderForAdapterPosition(position).itemView;
        // The touch starts at the row's centre, in grid coordinates.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        send(MotionEvent.ACTION_DOWN, x, y);
        // Holding still for a second exceeds the long-press timeout, which starts the drag before
        // any move.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int step = 1; step <= 4; step++) {
            // Four moves of a quarter each: with dx 100 the x goes to +25, +50, +75 and +100.
            send(MotionEvent.ACTION_MOVE, x + dx * step / 4, y + dy * step / 4);
        }
        // Without drop the finger stays down, so a test can send more moves or choose where to
        // lift.
        if (drop) {
            send(MotionEvent.ACTION_UP, x + dx, y + dy);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private String pathOf(int position) {
        return activity.imageModels.get(position).imagePath;
    }

    @Test
    public void arrangesImagesThenOpensBlurWithQualityAndSize() {
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("1", number(0));
        assertEquals("2", number(1));
        assertEquals("3", number(2));

        // The first image dragged right past the second: they change places
        drag(0, grid.getWidth() / 2f + 10, 0, true);
        // The first two paths swap in imageModels, and the third stays in place, as the later
        // intent confirms.
        assertEquals(paths.get(1), pathOf(0));
        assertEquals(paths.get(0), pathOf(1));
        // Labels follow position, so after the swap they still read 1 and 2.
        assertEquals("1", number(0));
        assertEquals("2", number(1));
        // The bin is hidden after a normal drop.
        assertEquals(View.GONE, activity.findViewById(R.id.tvDelete).getVisibility());

        activity.findViewById(R.id.iv_done).performClick();
        Dialog quality = ShadowDialog.getLatestDialog();
        ((RadioGroup) quality.findViewById(R.id.radio_group_video_quality)).getChildAt(1).performClick();
        quality.findViewById(R.id.tv_done).performClick();
        Dialog size = ShadowDialog.getLatestDialog();
        size.findViewById(R.id.radio_status).performClick();
        size.findViewById(R.id.tv_done).performClick();
        shadowOf(getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BlurImageActivity.class.getName(), started.getComponent().getClassName());
        ArrayList<ImageItem> items = started.getParcelableArrayListExtra("image path list");
        assertEquals(paths.get(1), items.get(0).imagePath);
        assertEquals(paths.get(0), items.get(1).imagePath);
        assertEquals(paths.get(2), items.get(2).imagePath);
        // Child 1 of the quality group maps to quality 1, and the status option in the size dialog
        // to size 1.
        assertEquals(1, started.getIntExtra("selectedVideoQuality", -1));
        assertEquals(1, started.getIntExtra("selectedVideoSize", -1));
        assertFalse(quality.isShowing() || size.isShowing());

        // The blur screen's way on, handed back to the picker
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("goToVideoPreview", "goToVideoPreview").putExtra("videoPath", "/out/v.mp4"));
        // The screen finishes with RESULT_OK and hands videoPath back to whoever started it.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("/out/v.mp4", shadowOf(activity).getResultIntent().getStringExtra("videoPath"));
    }

    @Test
    public void dropOnTheBinDeletesTheImageAndDragBackOffItKeepsIt() {
        TextView bin = activity.findViewById(R.id.tvDelete);
        // The last image dragged up past the grid's top, over the bin: the bin shows and is armed
        drag(2, 0, -grid.getChildAt(2).getTop() - 20, false);
        // dy is minus the row's top minus 20, so the dragged row's top ends 20 px above the grid,
        // which shows the bin and arms it.
        assertEquals(View.VISIBLE, bin.getVisibility());
        assertTrue(activity.deleteArmed);
        // Moving back into the lower part of the grid disarms the bin while the drag is still
        // going on.
        send(MotionEvent.ACTION_MOVE, grid.getWidth() / 4f, grid.getHeight() - 1);
        assertFalse(activity.deleteArmed);
        send(MotionEvent.ACTION_UP, grid.getWidth() / 4f, grid.getHeight() - 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Lifting while disarmed deletes nothing and shows no toast.
        assertEquals(3, activity.imageModels.size());
        assertNull(ShadowToast.getLatestToast());

        drag(2, 0, -grid.getChildAt(2).getTop() - 20, false);
        assertTrue(activity.deleteArmed);
        // With the bin still armed, this lift deletes the dragged image.
        send(MotionEvent.ACTION_UP, 0, 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(2, activity.imageModels.size());
        // The first two images keep their order, and the label at position 1 still reads 2.
        assertEquals(paths.get(0), pathOf(0));
        assertEquals(paths.get(1), pathOf(1));
        assertEquals("2", number(1));
        assertEquals(activity.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast());
        // The bin hides again once the delete is done.
        assertEquals(View.GONE, bin.getVisibility());
    }

    @Test
    public void dialogsNeedAChoiceAndCancelStopsTheChain() {
        activity.findViewById(R.id.iv_done).performClick();
        Dialog quality = ShadowDialog.getLatestDialog();
        // Done with nothing selected keeps the dialog open and shows a toast.
        quality.findViewById(R.id.tv_done).performClick();
        assertTrue(quality.isShowing());
        assertEquals("Please select any one option", ShadowToast.getTextOfLatestToast());
        quality.findViewById(R.id.tv_cancel).performClick();
        assertFalse(quality.isShowing());
        // Cancel closes the dialog and nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
