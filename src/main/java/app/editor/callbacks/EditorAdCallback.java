package app.editor.callbacks;

import android.util.Log;

import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class EditorAdCallback extends e.c.b.b.a.l {
    public final VideoEditorActivity.AdListener owner;

    public EditorAdCallback(VideoEditorActivity.AdListener owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // appOpenManager may be unset, so it is re-enabled only when present; the editor then
        // continues through proceedAfterAd either way.
        if (UtilsApp.appOpenManager != null) {
            UtilsApp.appOpenManager.isEnabled = true;
        }
        owner.activity.proceedAfterAd();
    }

    @Override
    public void b(e.c.b.b.a.a adError) {
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}
