/*
 * Adds nothing to BaseConfig but a Parcelable CREATOR, so the camera-only mode's settings parcel
 * as just the inherited save path.
 */
package lib.slideshow.modules.imagepicker.core.settings;

import android.os.Parcel;

import lib.slideshow.modules.imagepicker.core.base.BaseConfig;

/**
 * The configuration of the picker's camera-only mode: where the photo taken is saved.
 */
public class CameraPickerSettings extends BaseConfig {
    public CameraPickerSettings() {
    }

    /**
     * Used by CREATOR; the parent reads the save path back in the order writeToParcel wrote it.
     */
    protected CameraPickerSettings(Parcel in) {
        super(in);
    }

    public static final Creator<CameraPickerSettings> CREATOR = new Creator<CameraPickerSettings>() {
        @Override
        public CameraPickerSettings createFromParcel(Parcel in) {
            return new CameraPickerSettings(in);
        }

        @Override
        public CameraPickerSettings[] newArray(int size) {
            return new CameraPickerSettings[size];
        }
    };
}
