/*
 * Sets the Status size option's label to "9:16 " followed by the word Status, drawn at 70% of the
 * text size.
 */
package app.dialogs;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

public final class StatusLabelUpdater implements Runnable {
    public final VideoSizeDialog owner;

    public StatusLabelUpdater(VideoSizeDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Platform name is shown smaller after the aspect ratio
        SpannableString label = new SpannableString("Status");
        // The span runs from 0 to 6, which covers all six letters of the word.
        label.setSpan(new RelativeSizeSpan(0.7F), 0, 6, 18);
        owner.statusButton.setText("9:16 ");
        owner.statusButton.append(label);
    }
}
