package lib.slideshow.modules.imagepicker.helper;

import android.content.Context;

/**
 * Gives the picker the context whose preferences remember the camera permission request.
 */
public class PickerHelper {
    public final Context context;

    public PickerHelper(Context context) {
        this.context = context;
    }
}
