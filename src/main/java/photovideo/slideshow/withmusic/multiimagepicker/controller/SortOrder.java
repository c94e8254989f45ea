package photovideo.slideshow.withmusic.multiimagepicker.controller;

/**
 * The order of the picker's images by date added.
 */
public enum SortOrder {
    DESCENDING
}
