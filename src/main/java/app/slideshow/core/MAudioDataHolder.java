package app.slideshow.core;

import android.content.Context;

/**
 * Process-wide holder of the audio state, one instance.
 */
public class MAudioDataHolder {
    public Context appContext;

    public static class Holder {
        public static final MAudioDataHolder instance = new MAudioDataHolder();
    }
}
