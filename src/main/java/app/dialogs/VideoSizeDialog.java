/*
 * Dialog asking for the output size. Done stores the chosen position on the images activity, then
 * either calls openBlurActivity at once or, when an interstitial loader exists or a Facebook ad is
 * loaded, shows the ad status label and schedules the activity's pending runnable. The three label
 * updaters are posted to their buttons, so they run on the main thread after this constructor
 * returns. Done with nothing picked toasts and keeps the dialog open.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.editor.callbacks.ImagesRecyclerCallback;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.ImagesRecyclerActivity;
import photovideo.slideshow.withmusic.videoeditor.utils.UtilsApp;

public class VideoSizeDialog extends Dialog implements View.OnClickListener {
    public final app.dialogs.VideoSizeDialog.SizeListener listener;
    public RadioButton instagramButton;
    public RadioButton youtubeButton;
    public RadioButton statusButton;

    public RadioGroup sizeGroup;

    public VideoSizeDialog(Context context, SizeListener sizeListener) {
        super(context);
        this.listener = sizeListener;
        setContentView(R.layout.dialog_video_size);
        this.sizeGroup = (RadioGroup) findViewById(R.id.radio_group_video_size);
        instagramButton = findViewById(R.id.radio_instagram);
        statusButton = findViewById(R.id.radio_status);
        youtubeButton = findViewById(R.id.radio_youtube);
        // 2 is SHOW_DIVIDER_MIDDLE, so separators appear only between rows.
        this.sizeGroup.setShowDividers(2);
        this.sizeGroup.setDividerDrawable(context.getResources().getDrawable(R.drawable.view_separator, context.getTheme()));
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_done).setOnClickListener(this);
        instagramButton.post(new InstagramLabelUpdater(this));
        statusButton.post(new StatusLabelUpdater(this));
        youtubeButton.post(new YoutubeLabelUpdater(this));
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.tv_cancel) {
            // Cancel falls through to dismiss. Done with a null listener returns and leaves the
            // dialog open.
            if (id == R.id.tv_done && this.listener != null) {
                RadioGroup radioGroup = this.sizeGroup;
                // No checked button gives id -1, a null lookup and index -1.
                int indexOfChild = radioGroup.indexOfChild(findViewById(radioGroup.getCheckedRadioButtonId()));
                if (indexOfChild == -1) {
                    Toast.makeText(getContext(), "Please select any one option", Toast.LENGTH_SHORT).show();
                    return;
                }
                app.dialogs.VideoSizeDialog.SizeListener sizeListener = this.listener;
                ImagesRecyclerActivity imagesRecyclerActivity = ((ImagesRecyclerCallback) sizeListener).activity;
                imagesRecyclerActivity.selectedVideoSize = indexOfChild;
                // With a null or empty image list, only the size is recorded before the dialog
                // closes.
                if (imagesRecyclerActivity.imageModels != null && ((ImagesRecyclerCallback) this.listener).activity.imageModels.size() > 0) {
                    ImagesRecyclerActivity imagesRecyclerActivity2 = ((ImagesRecyclerCallback) this.listener).activity;
                    // adShown is set before the check and reset below when no ad can be shown.
                    imagesRecyclerActivity2.adShown = true;
                    // No ad is ready: go straight on without showing one
                    if (imagesRecyclerActivity2.interstitialLoader == null && (((ImagesRecyclerCallback) this.listener).activity.interstitialAd == null || !((ImagesRecyclerCallback) this.listener).activity.interstitialAd.isAdLoaded())) {
                        ((ImagesRecyclerCallback) this.listener).activity.adShown = false;
                        ImagesRecyclerActivity.openBlurActivity(((ImagesRecyclerCallback) this.listener).activity);
                        // This path returns early, so it must dismiss here itself.
                        dismiss();
                        return;
                    } else if (!((ImagesRecyclerCallback) this.listener).activity.isFinishing()) {
                        if (UtilsApp.appOpenManager != null) {
                            // The shared app-open manager is disabled first, the same step
                            // AdManager takes before an AdMob interstitial.
                            UtilsApp.appOpenManager.isEnabled = false;
                        }
                        ((ImagesRecyclerCallback) this.listener).activity.adStatusText.setVisibility(View.VISIBLE);
                        ImagesRecyclerActivity imagesRecyclerActivity3 = ((ImagesRecyclerCallback) this.listener).activity;
                        // The pending runnable runs on the activity's handler 500 ms later, after
                        // the status label has been made visible.
                        imagesRecyclerActivity3.handler.postDelayed(imagesRecyclerActivity3.pendingRunnable, 500);
                    }
                }
            } else {
                return;
            }
        }
        dismiss();
    }

    public interface SizeListener {
    }
}
