/*
 * Parcelable holder of one image path, so it can travel in intents or bundles. The parcel carries
 * just that string. toString gives a Student-prefixed text form.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.util.NativeAdUtils;

public class ImageItem implements Parcelable {

    public String imagePath;

    public ImageItem(Parcel in) {
        // Reading must mirror writeToParcel, which writes only this one string, and that string
        // may be null.
        imagePath = in.readString();
    }

    public ImageItem() {

    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    public String toString() {
        StringBuilder sb = NativeAdUtils.newBuilderWithString("Student{");
        sb.append("imagePath='").append(imagePath).append('\'');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
    }
}
