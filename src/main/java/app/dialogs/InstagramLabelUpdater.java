/*
 * Sets the Instagram size option's label to "1:1 " followed by the word Instagram, drawn at 70% of
 * the text size.
 */
package app.dialogs;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

public final class InstagramLabelUpdater implements Runnable {
    public final VideoSizeDialog owner;

    public InstagramLabelUpdater(VideoSizeDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Platform name is shown smaller after the aspect ratio
        SpannableString label = new SpannableString("Instagram");
        // The span runs from 0 to 9, which covers all nine letters of the word.
        label.setSpan(new RelativeSizeSpan(0.7F), 0, 9, 18);
        owner.instagramButton.setText("1:1 ");
        owner.instagramButton.append(label);
    }
}
