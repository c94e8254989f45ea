package app.picker.media.core.control.loader;

/**
 * Where a thumbnail's image comes from.
 */
public enum ImageSource {
    GALLERY
}
