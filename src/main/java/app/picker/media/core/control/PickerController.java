/*
 * Carries the image picker's settings between screens as a Parcelable built on BaseConfig. The
 * Parcel constructor and writeToParcel must handle the fields in exactly the same order, each
 * after the base class's own data. Booleans travel as the ints 1 or 0, and the sort order, span
 * count, excluded files and thumbnail loader go through Java serialization. CREATOR rebuilds an
 * instance from a Parcel.
 */
package app.picker.media.core.control;

import android.os.Parcel;

import java.io.File;
import java.util.ArrayList;

import app.picker.media.core.control.loader.ThumbnailLoader;
import app.picker.media.core.model.ImageItem;
import lib.slideshow.modules.imagepicker.core.base.BaseConfig;
import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.multiimagepicker.controller.SortOrder;
import photovideo.slideshow.withmusic.multiimagepicker.controller.grid.SpanCount;

/**
 * The image picker's configuration. HomeActivity fills it and sends it to ImagePickerActivity
 * under its simple class name; the activity, its session and the grid read it back.
 */
public class PickerController extends BaseConfig {
    /** 1: a single image, 2: several. */
    public int mode = 2;
    /** 2 or 4: the selection is confirmed as soon as an image is picked. */
    public int returnMode;
    /** The most images that can be selected; 999 means no limit. */
    public int maxSize = 999;
    public boolean showCameraButton;
    public boolean folderMode;
    public String folderTitle;
    public String imageTitle;
    public ArrayList<ImageItem> selectedImages = new ArrayList<>();
    public boolean canPickDuplicateImages;
    public SortOrder sortOrder = SortOrder.DESCENDING;
    public int sortType;
    public SpanCount spanCount = new SpanCount();
    public boolean hideVideos = true;
    public boolean hideGifs;
    public ArrayList<File> excludedFiles = new ArrayList<>();
    public int themeRes = R.style.AppTheme;
    /** The colour of the toolbar's back arrow; -1 leaves it as drawn. */
    public int tintColor = -1;
    public ThumbnailLoader thumbnailLoader = new ThumbnailLoader();

    /**
     * Keeps every default set above, such as mode 2, maxSize 999 and hideVideos true.
     */
    public PickerController() {
    }

    /**
     * readSerializable returns a Serializable, so the cast of excludedFiles cannot check the
     * list's element type.
     */
    @SuppressWarnings("unchecked")
    protected PickerController(Parcel in) {
        // The base class's fields are read first, to match super.writeToParcel; any other order
        // would shift every later value.
        super(in);
        mode = in.readInt();
        returnMode = in.readInt();
        maxSize = in.readInt();
        // Any nonzero int reads as true; writeToParcel writes only 1 or 0.
        showCameraButton = in.readInt() != 0;
        folderMode = in.readInt() != 0;
        folderTitle = in.readString();
        imageTitle = in.readString();
        // Each item is rebuilt through ImageItem.CREATOR, matching writeTypedList.
        selectedImages = in.createTypedArrayList(ImageItem.CREATOR);
        canPickDuplicateImages = in.readInt() != 0;
        sortOrder = (SortOrder) in.readSerializable();
        sortType = in.readInt();
        spanCount = (SpanCount) in.readSerializable();
        hideVideos = in.readInt() != 0;
        hideGifs = in.readInt() != 0;
        excludedFiles = (ArrayList<File>) in.readSerializable();
        themeRes = in.readInt();
        tintColor = in.readInt();
        thumbnailLoader = (ThumbnailLoader) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it in the Parcel constructor at the
        // same position.
        super.writeToParcel(dest, flags);
        dest.writeInt(mode);
        dest.writeInt(returnMode);
        dest.writeInt(maxSize);
        dest.writeInt(showCameraButton ? 1 : 0);
        dest.writeInt(folderMode ? 1 : 0);
        dest.writeString(folderTitle);
        dest.writeString(imageTitle);
        dest.writeTypedList(selectedImages);
        dest.writeInt(canPickDuplicateImages ? 1 : 0);
        dest.writeSerializable(sortOrder);
        dest.writeInt(sortType);
        dest.writeSerializable(spanCount);
        dest.writeInt(hideVideos ? 1 : 0);
        dest.writeInt(hideGifs ? 1 : 0);
        dest.writeSerializable(excludedFiles);
        dest.writeInt(themeRes);
        dest.writeInt(tintColor);
        // This needs ThumbnailLoader to implement Serializable.
        dest.writeSerializable(thumbnailLoader);
    }

    public static final Creator<PickerController> CREATOR = new Creator<PickerController>() {
        @Override
        public PickerController createFromParcel(Parcel in) {
            return new PickerController(in);
        }

        @Override
        public PickerController[] newArray(int size) {
            // The array's slots start as null.
            return new PickerController[size];
        }
    };
}
