package lib.slideshow.modules.imagepicker.core.base;

import android.os.Parcel;
import android.os.Parcelable;

import lib.slideshow.modules.imagepicker.core.OutputConfig;

/**
 * What the picker's and the camera's configurations share: the folder a photo taken is saved in.
 */
public abstract class BaseConfig implements Parcelable {
    public OutputConfig savePath = new OutputConfig("Camera", false);

    public BaseConfig() {
    }

    public BaseConfig(Parcel in) {
        savePath = in.readParcelable(OutputConfig.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(savePath, flags);
    }
}
