/*
 * Stateless MediaPlayer error listener shared through INSTANCE; returning true keeps MediaPlayer
 * from calling its completion listener after an error.
 */
package app.editor.callbacks;

import android.media.MediaPlayer;

public final class MediaErrorIgnoreListener implements MediaPlayer.OnErrorListener {
    public static final MediaErrorIgnoreListener INSTANCE = new MediaErrorIgnoreListener();

    // Reports every playback error as handled.
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return true;
    }
}
