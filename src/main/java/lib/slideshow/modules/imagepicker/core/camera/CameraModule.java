package lib.slideshow.modules.imagepicker.core.camera;

import java.io.Serializable;

/**
 * The presenter's camera state, kept across a recreation of the screen.
 */
public class CameraModule implements Serializable {
    /** The file the camera was last asked to write its photo to. */
    public String imagePath;
}
