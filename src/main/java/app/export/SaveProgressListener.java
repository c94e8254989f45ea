package app.export;

import java.io.File;

/**
 * What an export tells, on the main thread: its progress from 0 to 1 as the frames are written,
 * then the saved file or the failure.
 */
public abstract class SaveProgressListener {
    public abstract void onSaveProgress(float progress);

    public abstract void onSaveSuccess(File file);

    public abstract void onSaveFailed();
}
