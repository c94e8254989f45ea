package photovideo.slideshow.withmusic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.core.content.FileProvider;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import photovideo.slideshow.withmusic.rangeseekbar.RangeSeekBarCustom;

/** The host's part in the tests: files and a media store that a test makes, a finger, waiting. */
public final class TestHost {

    /** Writes a width x height JPEG to file and returns its path. */
    public static String jpeg(File file, int width, int height) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** count framed images where the blur screen saves them, filesDir/SlideShowImages/img_blur_bg_N.jpg. */
    public static ArrayList<String> slideShowImages(int count) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "SlideShowImages");
        dir.mkdirs();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            paths.add(jpeg(new File(dir, "img_blur_bg_" + i + ".jpg"), 72, 128));
        }
        return paths;
    }

    /**
     * Runs the main looper while the app's background threads work, until condition holds; fails
     * after a minute, so that a slow machine only takes longer.
     */
    public static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + 60_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("the app's background work did not end", System.nanoTime() < deadline);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Each test has its own external files folder; FileProvider keeps the roots of the first it saw. */
    public static void clearFileProviderCache() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Drags the thumb nearest to from over to to, as a finger would, on a bar over min..max. */
    public static void drag(RangeSeekBarCustom bar, float min, float max, float from, float to) {
        float radius = 10 * bar.getResources().getDisplayMetrics().density;
        float width = bar.getWidth() - 2 * radius;
        long now = SystemClock.uptimeMillis();
        float[][] steps = {{MotionEvent.ACTION_DOWN, from}, {MotionEvent.ACTION_MOVE, to}, {MotionEvent.ACTION_UP, to}};
        for (float[] step : steps) {
            float x = radius + (step[1] - min) / (max - min) * width;
            MotionEvent event = MotionEvent.obtain(now, now, (int) step[0], x, bar.getHeight() / 2f, 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * The device's media store, for the authority "media": rows that the test inserts, each query
     * answered with the asked columns in the asked order ("column ASC" or "column DESC"), or null
     * while unavailable.
     */
    public static class MediaStore extends ContentProvider {
        public final List<ContentValues> rows = new ArrayList<>();
        public boolean unavailable;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (unavailable) {
                return null;
            }
            List<ContentValues> sorted = new ArrayList<>(rows);
            if (sortOrder != null) {
                String[] order = sortOrder.split(" ");
                @SuppressWarnings("unchecked")
                Comparator<ContentValues> byColumn = Comparator.comparing(row -> (Comparable<Object>) row.get(order[0]));
                sorted.sort(order[1].equals("DESC") ? byColumn.reversed() : byColumn);
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : sorted) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            return uri;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
