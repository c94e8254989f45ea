/*
 * Carries the camera's save location through a Parcel: writeToParcel writes the path and then the
 * flag as an int, and CREATOR reads them back in that same order.
 */
package lib.slideshow.modules.imagepicker.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where the camera saves its photo: a full path, or one relative to the public Pictures folder.
 */
public class OutputConfig implements Parcelable {
    /**
     * May be null; writeString and readString carry a null string through the parcel.
     */
    public String path;
    public boolean isFullPath;

    public OutputConfig(String path, boolean isFullPath) {
        this.path = path;
        this.isFullPath = isFullPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        // The boolean travels as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(isFullPath ? 1 : 0);
    }

    public static final Creator<OutputConfig> CREATOR = new Creator<OutputConfig>() {
        @Override
        public OutputConfig createFromParcel(Parcel in) {
            return new OutputConfig(in.readString(), in.readInt() != 0);
        }

        @Override
        public OutputConfig[] newArray(int size) {
            return new OutputConfig[size];
        }
    };
}
