package app.editor.callbacks;

import photovideo.slideshow.withmusic.videoeditor.activities.MyCreationActivity;

/**
 * Keeps the activity for menu callbacks. No method is overridden in this class.
 */
public final class MyCreationMenuListener implements d.b.h.q0.a {
    public final MyCreationActivity activity;

    public MyCreationMenuListener(MyCreationActivity activity) {
        this.activity = activity;
    }
}
