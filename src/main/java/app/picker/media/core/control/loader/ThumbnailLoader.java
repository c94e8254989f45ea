package app.picker.media.core.control.loader;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.Serializable;

/**
 * Loads a grid cell's thumbnail with Glide. It travels inside the picker's configuration, so it is
 * Serializable.
 */
public class ThumbnailLoader implements Serializable {
    public void loadImage(String path, ImageView imageView, ImageSource source) {
        Glide.with(imageView.getContext())
                .load(Uri.fromFile(new File(path)))
                .apply(RequestOptions.centerCropTransform())
                .into(imageView);
    }
}
