/*
 * Sets the Youtube size option's label to "16:9 " followed by the word Youtube, drawn at 70% of
 * the text size.
 */
package app.dialogs;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

public final class YoutubeLabelUpdater implements Runnable {
    public final VideoSizeDialog owner;

    public YoutubeLabelUpdater(VideoSizeDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Platform name is shown smaller after the aspect ratio
        SpannableString label = new SpannableString("Youtube");
        // The span runs from 0 to 7, which covers all seven letters of the word.
        label.setSpan(new RelativeSizeSpan(0.7F), 0, 7, 18);
        owner.youtubeButton.setText("16:9 ");
        owner.youtubeButton.append(label);
    }
}
