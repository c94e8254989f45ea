/*
 * Shows the user's saved videos and images in a RecyclerView, newest first, and handles taps on
 * them. Each row shows a Glide thumbnail, the file name, the duration, the resolution and a size
 * in bytes, KB or MB. Tapping a row opens an image in a viewer or a video in VideoViewActivity.
 * The options icon sets the activity's selectedVideo and opens a menu handled by
 * MyCreationMenuListener. Both paths cast the listener to VideoActionHandler to reach the
 * activity, and setVideos replaces the list.
 */
package app.transition.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.editor.callbacks.MyCreationMenuListener;

import java.io.File;
import java.util.Collections;
import java.util.List;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.MyCreationActivity;
import photovideo.slideshow.withmusic.videoeditor.activities.MyCreationActivity.VideoActionHandler;
import photovideo.slideshow.withmusic.videoeditor.activities.VideoViewActivity;

public class MyCreationAdapter extends RecyclerView.Adapter {

    /**
     * Set on every click from getAdapterPosition, which returns -1 for a row that is no longer
     * bound; the >= 0 checks skip those clicks.
     */
    public int selectedPosition = 0;
    public Context context;
    public List<VideoItem> videos;
    public VideoActionListener listener;

    /**
     * Keeps the caller's list itself rather than a copy and sorts it in place newest first, so the
     * caller sees the new order too.
     */
    public MyCreationAdapter(Context context, List<VideoItem> videoItems, VideoActionListener listener) {
        this.context = context;
        this.videos = videoItems;
        this.listener = listener;
        Collections.sort(this.videos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_my_creation_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

        // Any failure is only logged, so the fields not yet set keep the text from the holder's
        // last binding. An image, or a video with no numeric duration, shows no duration.
        try {
            VideoItem videoItem = videos.get(position);
            String path = videoItem.file.getAbsolutePath();
            Glide.with(this.context).asDrawable().load(videoItem.file).into(videoViewHolder.thumbnailView);
            // Shows the name after the last '/', so a path ending in /clip.mp4 shows clip.mp4.
            videoViewHolder.nameText.setText(path.substring(path.lastIndexOf("/") + 1));
            // A digits-only string such as "65000" shows as 01:05.
            videoViewHolder.durationText.setText(videoItem.durationMs != null && videoItem.durationMs.matches("\\d+")
                    ? formatDuration(Long.parseLong(videoItem.durationMs)) : "");
            videoViewHolder.resolutionText.setText(String.format(context.getString(R.string.work_resolution_format), videoItem.width, videoItem.height));
            // Sizes under 1024 show in bytes, under 1048576 in KB, otherwise in MB, as floats:
            // 2048 gives 2.0 KB and 3145728 gives 3.0 MB.
            if (videoItem.size < 1024)
                videoViewHolder.sizeText.setText(String.format(context.getString(R.string.work_size_format_byte), videoItem.size));
            else if (videoItem.size < 1024 * 1024)
                videoViewHolder.sizeText.setText(String.format(context.getString(R.string.work_size_format_k_byte), videoItem.size * 1.0f / 1024));
            else
                videoViewHolder.sizeText.setText(String.format(context.getString(R.string.work_size_format_m_byte), videoItem.size * 1.0f / (1024 * 1024)));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * The whole row and its options icon share this one listener, which tells them apart by view
     * id.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView thumbnailView;
        public TextView nameText;
        public TextView durationText;
        public TextView resolutionText;
        public TextView sizeText;
        public ImageView optionsButton;

        public VideoViewHolder(View itemView) {
            super(itemView);
            this.resolutionText = (TextView) itemView.findViewById(R.id.tv_work_size_resolution);
            ImageView playView = (ImageView) itemView.findViewById(R.id.iv_play);
            this.thumbnailView = (ImageView) itemView.findViewById(R.id.iv_work_thumbnail);
            this.nameText = (TextView) itemView.findViewById(R.id.tv_video_name);
            this.durationText = (TextView) itemView.findViewById(R.id.tv_video_duration);
            this.sizeText = (TextView) itemView.findViewById(R.id.tv_work_size_value);

            this.optionsButton = itemView.findViewById(R.id.iv_options);
            this.optionsButton.setOnClickListener(this);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            VideoItem videoItem;
            selectedPosition = getAdapterPosition();

            if (v.getId() == R.id.iv_options) {

                if (selectedPosition >= 0 && listener != null) {
                    videoItem = videos.get(selectedPosition);
                    ImageView anchor = optionsButton;
                    // The listener must be a VideoActionHandler, or this cast throws.
                    MyCreationActivity activity = ((VideoActionHandler) listener).activity;
                    // DeleteConfirmDialog later acts on activity.selectedVideo, so it has to be set
                    // before the menu opens.
                    activity.selectedVideo = videoItem;
                    Context popupContext = activity.context;
                    PopupMenu popupMenu = new PopupMenu(popupContext, anchor);
                    new SupportMenuInflater(popupContext).inflate(R.menu.my_creation_menu_row, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new MyCreationMenuListener(activity));
                    // The helper wraps the popup's menu so its icons can be forced visible; if
                    // tryShow reports failure, the click ends in an IllegalStateException.
                    MenuPopupHelper popupHelper = new MenuPopupHelper(activity.context, (MenuBuilder) popupMenu.getMenu(), anchor, false, androidx.appcompat.R.attr.popupMenuStyle, 0);
                    popupHelper.setForceShowIcon(true);
                    if (!popupHelper.tryShow()) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                }
            } else if (selectedPosition >= 0 && listener != null) {
                videoItem = videos.get(selectedPosition);
                MyCreationActivity activity = ((VideoActionHandler) listener).activity;
                activity.selectedVideo = videoItem;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String type = !activity.selectedVideo.file.getName().endsWith("jpg")
                        && !activity.selectedVideo.file.getName().endsWith("png")
                        && !activity.selectedVideo.file.getName().endsWith("webp") ? "video/*" : "image/*";
                // From API 24 on, the file is shared as a content URI through FileProvider under
                // this authority, which needs a matching provider configured for the app; older
                // versions get a file URI.
                intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(activity, "photovideo.slideshow.withmusic.fileprovider", activity.selectedVideo.file)
                        : Uri.fromFile(activity.selectedVideo.file), type);
                // Lets the receiving app read the shared URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // An image opens in a viewer through this intent; a video goes to the player, which
                // gets only the absolute path, passed as the "videoPath" extra.
                activity.startActivity(type.equals("image/*") ? intent : new Intent(activity.context, VideoViewActivity.class)
                        .putExtra("videoPath", activity.selectedVideo.file.getAbsolutePath()));
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
            }
        }
    }

    /**
     * Clears the adapter's current list, sorts the new list in place, copies it in and redraws
     * everything.
     */
    public void setVideos(List<VideoItem> videos) {
        this.videos.clear();
        Collections.sort(videos);
        this.videos.addAll(videos);
        notifyDataSetChanged();
    }

    /**
     * One saved creation and its metadata; compareTo casts the other object, so only VideoItems
     * can be sorted together.
     */
    public static class VideoItem implements Comparable {

        public long dateModified;
        /**
         * Duration kept as text; rows show it only when it is all digits.
         */
        public String durationMs;
        public long size;
        public int width;
        public int height;
        public File file;

        @Override
        public int compareTo(Object o) {
            // Sorts by dateModified in reverse: this item at 100 against another at 200 returns 1,
            // so the newer one comes first.
            long anotherDate = ((VideoItem) o).dateModified;

            if (anotherDate > this.dateModified) {
                return 1;
            } else if (anotherDate < this.dateModified) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Marker interface with no methods; clicks cast it to MyCreationActivity.VideoActionHandler to
     * reach the activity.
     */
    public interface VideoActionListener {
    }

    public String formatDuration(long duration) {  // The hours may pass 24, so they are not taken % 24
        // The same split as the dialog's formatTime: 3725000 ms gives "01:02:05" and 65000 gives
        // "01:05".
        int milliseconds = (int) duration;
        int hours = (milliseconds / (1000 * 60 * 60));
        int minutes = (milliseconds / (1000 * 60)) % 60;
        int seconds = (milliseconds % (1000 * 60)) / 1000;

        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

}
