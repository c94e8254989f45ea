package app.picker.media.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image of the device's media store, by its absolute path. Two items are equal when their paths
 * are, so a selection list finds and removes an item by its path.
 */
public class ImageItem implements Parcelable {
    public final String path;

    public ImageItem(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in.readString());
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
