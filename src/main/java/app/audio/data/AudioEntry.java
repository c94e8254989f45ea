/*
 * Plain record of one audio item's uri, name, path and artist; it reports itself as not expandable
 * and returns its children field as is.
 */
package app.audio.data;

import android.net.Uri;

import app.audio.model.ExpandableItem;
import app.audio.state.AudioFile;

import java.util.List;

public class AudioEntry implements ExpandableItem {
    public Uri uri;
    public String name;
    public String path;
    public String artist;

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public List<?> getChildren() {
        return children;
    }

    public List<AudioFile> children;
}
