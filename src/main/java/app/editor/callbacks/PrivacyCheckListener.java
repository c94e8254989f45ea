/*
 * Recolors ActivityPrivacy's start text whenever the bound compound button changes. z true gives
 * color_white and z false gives colorStartDisable, both looked up through the activity's context
 * resources on every change.
 */
package app.editor.callbacks;

import android.widget.CompoundButton;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.ActivityPrivacy;

public final class PrivacyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityPrivacy activity;

    public PrivacyCheckListener(ActivityPrivacy activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ActivityPrivacy privacy = this.activity;
        privacy.privacyStartText.setTextColor(privacy.context.getResources().getColor(z ? R.color.color_white : R.color.colorStartDisable));
    }
}
