package app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.export.SaveProgressListener;
import app.export.VideoExporter;
import app.filter.program.TextureDrawProgram;
import app.gl.egl.EglCore;
import app.gl.egl.EglSurface;
import app.gl.egl.WindowSurface;
import app.gl.operator.AbstractOperator;
import app.gl.operator.TransitionOperator;

/**
 * The slideshow: one clip per image, shown for imageDuration ms and followed, when the clip has an
 * operator and a next clip, by its transition into the next clip over its transitionDuration.
 * frameAt(time) tells what shows at a time; the preview draws that frame with GL, on a thread of
 * its own, into the surface it was given, and an export draws every frame into a video encoder.
 */
public class IEManagerGL {

    public static class Holder {
        public static final IEManagerGL INSTANCE = new IEManagerGL();
    }

    public static class Clip {
        public final String imagePath;
        public List<AbstractOperator> operatorList;
        public long transitionDuration;
        public int textureId;
        public float imageRatio = 1f;

        public Clip(String imagePath) {
            this.imagePath = imagePath;
        }
    }

    /**
     * What shows at a time: the still image of clip clipIndex (progress -1), or its transition
     * into the next clip at progress 0 to 1.
     */
    public static class Frame {
        public final int clipIndex;
        public final float progress;

        public Frame(int clipIndex, float progress) {
            this.clipIndex = clipIndex;
            this.progress = progress;
        }
    }

    public final List<Clip> clips = new ArrayList<>();
    public long imageDuration;

    public HandlerThread glThread;
    public Handler glHandler;
    public EglCore eglCore;
    public WindowSurface windowSurface;
    public TextureDrawProgram stillProgram;
    public int surfaceWidth, surfaceHeight;

    public void setClips(List<String> imagePaths, long imageDuration) {
        clips.clear();
        for (String path : imagePaths) {
            clips.add(new Clip(path));
        }
        this.imageDuration = imageDuration;
    }

    /**
     * The clip at index (every clip when applyToAll) goes into the next one with operator, over
     * duration ms.
     */
    public void setClipTransition(int index, AbstractOperator operator, long duration, boolean applyToAll) {
        for (int i = 0; i < clips.size(); i++) {
            if (i == index || applyToAll) {
                clips.get(i).operatorList = new ArrayList<>(Collections.singletonList(operator));
                clips.get(i).transitionDuration = duration;
            }
        }
    }

    public boolean hasTransition(int index) {
        List<AbstractOperator> operators = clips.get(index).operatorList;
        return index < clips.size() - 1 && operators != null && !operators.isEmpty();
    }

    /** The clip's image time plus the time of its transition into the next clip. */
    public long getClipDuration(int index) {
        return imageDuration + (hasTransition(index) ? clips.get(index).transitionDuration : 0);
    }

    public long getDuration() {
        long duration = 0;
        for (int i = 0; i < clips.size(); i++) {
            duration += getClipDuration(i);
        }
        return duration;
    }

    public Frame frameAt(long timeMs) {
        int index = 0;
        long start = 0;
        while (index < clips.size() - 1 && timeMs >= start + getClipDuration(index)) {
            start += getClipDuration(index);
            index++;
        }
        long intoTransition = timeMs - start - imageDuration;
        if (intoTransition < 0 || !hasTransition(index)) {
            return new Frame(index, -1f);
        }
        return new Frame(index, Math.min(1f, intoTransition / (float) clips.get(index).transitionDuration));
    }

    /**
     * The preview draws into surfaceTexture (width x height pixels) from now on.
     */
    public void attachSurface(SurfaceTexture surfaceTexture, int width, int height) {
        releaseSurface();
        startGlThread();
        glHandler.post(() -> {
            windowSurface = new WindowSurface(eglCore, surfaceTexture);
            windowSurface.makeCurrent();
            surfaceWidth = width;
            surfaceHeight = height;
        });
    }

    /** The GL thread with its context, which the preview and an export share. */
    public void startGlThread() {
        glThread = new HandlerThread("IEManagerGL");
        glThread.start();
        glHandler = new Handler(glThread.getLooper());
        glHandler.post(() -> eglCore = new EglCore());
    }

    /**
     * Writes the slideshow at width x height, with the music's range from startMs to endMs (no
     * sound without musicPath), as a new .mp4 outputFile; listener hears how it goes on the main
     * thread. It runs on the GL thread, after the preview's frames already asked for.
     */
    public void export(File outputFile, int width, int height, String musicPath, long startMs, long endMs, SaveProgressListener listener) {
        if (glHandler == null) {
            startGlThread();
        }
        glHandler.post(new VideoExporter(this, outputFile, width, height, musicPath, startMs, endMs, listener));
    }

    /**
     * Shows the frame at timeMs in the preview; a frame still waiting to be drawn is dropped.
     */
    public void seekTo(int timeMs) {
        if (glHandler != null) {
            glHandler.removeCallbacksAndMessages(this);
            glHandler.postAtTime(() -> render(timeMs, windowSurface, surfaceWidth, surfaceHeight), this, android.os.SystemClock.uptimeMillis());
        }
    }

    /** Draws the frame at timeMs into surface, width x height, and shows it. */
    public void render(long timeMs, EglSurface surface, int width, int height) {
        if (clips.isEmpty() || surface == null) {
            return;
        }
        if (stillProgram == null) {
            stillProgram = new TextureDrawProgram();
        }
        Frame frame = frameAt(timeMs);
        Clip clip = clips.get(frame.clipIndex);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        List<AbstractOperator> operators = clip.operatorList;
        if (frame.progress < 0 || operators == null) {
            stillProgram.draw(texture(clip), 0, 0, width, height, false, 1f, 1f, 0f, 0f);
        } else {
            for (AbstractOperator operator : operators) {
                if (operator instanceof TransitionOperator) {
                    TransitionOperator transitionOperator = (TransitionOperator) operator;
                    transitionOperator.fromTextureId = texture(clip);
                    transitionOperator.toTextureId = texture(clips.get(frame.clipIndex + 1));
                    transitionOperator.ratio = width / (float) height;
                    transitionOperator.ratio2 = clip.imageRatio;
                    transitionOperator.transition.progress = frame.progress;
                }
                operator.execute();
            }
        }
        surface.swapBuffers();
    }

    /**
     * The clip's image as a texture, uploaded bottom row first so that texture v runs up the
     * picture as the programs' coordinates expect.
     */
    public int texture(Clip clip) {
        if (clip.textureId == 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(clip.imagePath);
            if (bitmap == null) {
                return 0;
            }
            Matrix flip = new Matrix();
            flip.preScale(1f, -1f);
            Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), flip, false);
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, upright, 0);
            clip.textureId = ids[0];
            clip.imageRatio = bitmap.getWidth() / (float) bitmap.getHeight();
        }
        return clip.textureId;
    }

    /**
     * Ends the GL thread; textures and programs go with its context and are made again for the
     * next surface.
     */
    public void releaseSurface() {
        if (glHandler == null) {
            return;
        }
        glHandler.removeCallbacksAndMessages(this);
        glHandler.post(() -> {
            for (Clip clip : clips) {
                clip.textureId = 0;
                if (clip.operatorList != null) {
                    for (AbstractOperator operator : clip.operatorList) {
                        if (operator instanceof TransitionOperator) {
                            ((TransitionOperator) operator).transition.effect = null;
                        }
                    }
                }
            }
            if (windowSurface != null) {
                windowSurface.release();
                windowSurface = null;
            }
            stillProgram = null;
            eglCore.release();
        });
        glThread.quitSafely();
        glThread = null;
        glHandler = null;
    }
}
