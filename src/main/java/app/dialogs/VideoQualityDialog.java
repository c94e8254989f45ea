/*
 * Dialog asking for export quality as one of its radio choices. Done stores the chosen position on
 * the images activity and chains to the size dialog, and cancel just closes. Done with nothing
 * picked shows a toast and keeps this dialog open. The listener must be an ImagesRecyclerListener
 * for the cast on done.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.ads.util.NativeAdUtils;
import app.editor.callbacks.ImagesRecyclerCallback;
import app.editor.callbacks.ImagesRecyclerListener;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.ImagesRecyclerActivity;

public class VideoQualityDialog extends Dialog implements View.OnClickListener {
    public QualityListener listener;
    public RadioGroup qualityGroup;

    public VideoQualityDialog(Context context, QualityListener qualityListener) {
        super(context);
        this.listener = qualityListener;
        setContentView(R.layout.dialog_video_quality);
        this.qualityGroup = (RadioGroup) findViewById(R.id.radio_group_video_quality);
        // 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so the separator drawable appears only between
        // the radio buttons.
        this.qualityGroup.setShowDividers(2);
        this.qualityGroup.setDividerDrawable(context.getResources().getDrawable(R.drawable.view_separator, context.getTheme()));
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_done).setOnClickListener(this);
    }

    public void onClick(View view) {
        int id = view.getId();
        // Cancel skips to dismiss. Done with a null listener, or any other view, returns without
        // dismissing.
        if (id != R.id.tv_cancel) {
            if (id == R.id.tv_done && this.listener != null) {
                RadioGroup radioGroup = this.qualityGroup;
                // With nothing checked the id is -1, findViewById yields null and indexOfChild
                // gives -1. Otherwise the index counts every child in the group, e.g. the third
                // button gives 2 when no other views precede it.
                int indexOfChild = radioGroup.indexOfChild(findViewById(radioGroup.getCheckedRadioButtonId()));
                if (indexOfChild == -1) {
                    Toast.makeText(getContext(), "Please select any one option", Toast.LENGTH_SHORT).show();
                    return;
                }
                ImagesRecyclerActivity imagesRecyclerActivity = ((ImagesRecyclerListener) this.listener).activity;
                imagesRecyclerActivity.selectedVideoQuality = indexOfChild;
                Dialog videoSizeDialog = new VideoSizeDialog(imagesRecyclerActivity.hostActivity, new ImagesRecyclerCallback(imagesRecyclerActivity));
                Window window = videoSizeDialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    Rect rect = new Rect();
                    // The size dialog gets 90% of the width returned by the helper, e.g. 1080
                    // becomes 972. Here -2 is WRAP_CONTENT and 17 is Gravity.CENTER.
                    attributes.width = (int) (NativeAdUtils.applyBackgroundAndGetWidth(window, null, rect) * 0.9d);
                    attributes.height = -2;
                    attributes.gravity = 17;
                    window.setAttributes(attributes);
                }
                videoSizeDialog.setCancelable(false);
                videoSizeDialog.show();
            } else {
                return;
            }
        }
        dismiss();
    }

    public interface QualityListener {
    }
}
