package photovideo.slideshow.withmusic.multiimagepicker.controller.grid;

import java.io.Serializable;

/**
 * The image grid's columns in portrait and in landscape.
 */
public class SpanCount implements Serializable {
    public int portrait = 3;
    public int landscape = 5;
}
