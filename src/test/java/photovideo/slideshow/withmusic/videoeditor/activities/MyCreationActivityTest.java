/*
 * Checks the saved-videos list. Setup writes two files with known byte counts and modification
 * times into the folder ImageFileHolder.imageFile names, and registers width, height and duration
 * for each path with the metadata retriever shadow, so the screen's background scan reads fixed
 * values. Tests check newest-first order and the formatted row text, opening the player from a row
 * or once from a videoPath extra, an empty folder, and the two-step delete through a row's options
 * popup.
 */
package photovideo.slideshow.withmusic.videoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.utils.ImageFileHolder;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.TestHost;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {
    private File older;
    private File newer;

    @Before
    public void putTwoVideosInTheOutputsFolder() throws Exception {
        TestHost.clearFileProviderCache();
        older = video("older.mp4", 1_000_000L, 900, 640, 480, "65000");
        // Newer has the later modification time, 2,000,000 ms against 1,000,000, which puts it
        // first in the list.
        newer = video("newer.mp4", 2_000_000L, 1536, 1280, 720, "3723000");
    }

    @Test
    public void listsTheVideosNewestFirstAndARowOpensThePlayer() throws Exception {
        MyCreationActivity activity = launch(new Intent());

        assertEquals(2, activity.adapter.getItemCount());
        View row = row(activity, 0);
        assertEquals("newer.mp4", text(row, R.id.tv_video_name));
        // 3,723,000 ms is 3723 s, or 1 h 2 min 3 s, shown as 01:02:03.
        assertEquals("01:02:03", text(row, R.id.tv_video_duration));
        assertEquals("1280 x 720", text(row, R.id.tv_work_size_resolution));
        // 1536 bytes divided by 1024 is 1.5, shown in KB.
        assertEquals("1.5 KB", text(row, R.id.tv_work_size_value));
        View second = row(activity, 1);
        assertEquals("older.mp4", text(second, R.id.tv_video_name));
        // 65,000 ms is 65 s; under an hour no hour part is shown, giving 01:05.
        assertEquals("01:05", text(second, R.id.tv_video_duration));
        // 900 bytes is below 1024, so it stays in bytes.
        assertEquals("900 B", text(second, R.id.tv_work_size_value));

        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), started.getStringExtra("videoPath"));
    }

    @Test
    public void aSavedVideoOpensThePlayerOnceNotAgainOnRecreation() throws Exception {
        ActivityController<MyCreationActivity> controller = Robolectric.buildActivity(MyCreationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCreationActivity.class).putExtra("videoPath", newer.getAbsolutePath())).setup();
        // A videoPath extra at launch starts the player for that path at once.
        assertEquals(newer.getAbsolutePath(), shadowOf(controller.get()).getNextStartedActivity().getStringExtra("videoPath"));

        controller.recreate();
        // The recreated instance starts nothing, so the extra is acted on only at first creation.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void anEmptyFolderShowsAnEmptyList() throws Exception {
        assertTrue(older.delete() && newer.delete());
        MyCreationActivity activity = launch(new Intent());

        assertEquals(0, activity.adapter.getItemCount());
        // launch waits for the list to become visible, so with an empty folder the scan still
        // completes and shows the list with zero items.
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
    }

    @Test
    public void deleteAsksFirstCancelKeepsTheVideoConfirmRemovesIt() throws Exception {
        MyCreationActivity activity = launch(new Intent());

        Dialog dialog = confirmDialogForRow(activity, 0);
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(newer.exists());
        assertEquals(2, activity.adapter.getItemCount());

        confirmDialogForRow(activity, 0).findViewById(R.id.tv_done).performClick();
        // The main looper is idled before the checks, so any work the confirm queued on it has
        // run.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(newer.exists());
        assertEquals(activity.getString(R.string.info_delete_done), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("older.mp4", text(row(activity, 0), R.id.tv_video_name));
    }

    /** Opens the row's options popup, picks its delete item and returns the dialog it shows. */
    private static Dialog confirmDialogForRow(MyCreationActivity activity, int position) {
        row(activity, position).findViewById(R.id.iv_options).performClick();
        // The options click shows a popup window whose content is a ListView of actions; item 0 is
        // the delete entry.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 0, 0);
        return ShadowDialog.getLatestDialog();
    }

    private static File video(String name, long modified, int bytes, int width, int height, String durationMs) throws IOException {
        File file = new File(ImageFileHolder.imageFile, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the byte count matters here: width, height and duration come from the metadata
            // registered below.
            out.write(new byte[bytes]);
        }
        // setLastModified reports failure by returning false, so the assert surfaces a failed call
        // here rather than as a wrong list order later.
        assertTrue(file.setLastModified(modified));
        String path = file.getAbsolutePath();
        // The shadow answers queries for this exact path string, so the screen must look the file
        // up by the same absolute path.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs);
        return file;
    }

    /** Starts the screen and waits until the background scan has posted the list. */
    private static MyCreationActivity launch(Intent intent) throws InterruptedException {
        // The class is set here so callers can pass an intent that holds only extras.
        intent.setClass(RuntimeEnvironment.getApplication(), MyCreationActivity.class);
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class, intent).setup().get();
        // Visibility of the list marks that the scan's result has been posted.
        TestHost.awaitMain(() -> activity.recyclerView.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static View row(MyCreationActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no laid-out row, so
        // callers ask only for rows on screen.
        RecyclerView.ViewHolder holder = activity.recyclerView.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
