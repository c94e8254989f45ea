package app.picker.media.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of the media store (its bucket name) with its images, newest first.
 */
public class FolderItem {
    public final String name;
    public final List<ImageItem> images = new ArrayList<>();

    public FolderItem(String name) {
        this.name = name;
    }
}
