package app.editor.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Objects;

import photovideo.slideshow.withmusic.videoeditor.activities.BlurImageActivity;

/**
 * Decodes the image on whatever thread runs this, then submits the blur task.
 */
public class BlurImageTask implements Runnable {
    public final BlurImageActivity activity;
    public final String path;
    public BlurImageTask(BlurImageActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        // Decodes at 1/8 of each side, so 4000x3000 becomes 500x375, which is 1/64 of the pixels.
        options.inSampleSize = 8;
        // decodeFile returns null if the file is missing or cannot be decoded.
        Bitmap image = BitmapFactory.decodeFile(path, options);

        Context context = activity.context;
        e.d.a.b.b blurBuilder = new e.d.a.b.b(context.getApplicationContext());
        blurBuilder.b_3 = 1003;
        blurBuilder.a = 2;
        blurBuilder.c = 5;
        blurBuilder.d = 2.0F;
        blurBuilder.e_3 = false;
        blurBuilder.f = true;
        e.d.a.c.c_2.a callback = new e.d.a.c.c_2.a() {};
        e.d.a.b.a blurProcessor = new e.d.a.b.c_2(blurBuilder);
        // Shared dispatcher that runs blur tasks in the background
        e.d.a.c.h_2 dispatcher = e.d.a.c.h_2.b.a;
        e.d.a.c.d_2 blurTask = new e.d.a.c.d_2(blurProcessor, image, callback, blurProcessor.f);
        Objects.requireNonNull(dispatcher);
        e.c.b.c.a.i(blurTask, "task == null");
        e.d.a.c.h_2.c.submit(blurTask);
    }
}
