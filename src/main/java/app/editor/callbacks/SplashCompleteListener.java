/*
 * Completion listener for the splash screen's Boolean task. Any successful completion runs
 * ensureAdIdDefaults on the activity, whatever the Boolean result is.
 */
package app.editor.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import photovideo.slideshow.withmusic.videoeditor.activities.SplashActivity;

public final class SplashCompleteListener<TResult> implements OnCompleteListener<Boolean> {
    public final SplashActivity activity;

    @Override
    public final void onComplete(Task<Boolean> task) {
        // Defaults are applied only when the task succeeded. Otherwise the completion is ignored.
        if (task.isSuccessful()) {
            SplashActivity splashActivity = this.activity;
            splashActivity.ensureAdIdDefaults();
        }
    }

    public SplashCompleteListener(SplashActivity activity) {

        this.activity = activity;
    }


}
