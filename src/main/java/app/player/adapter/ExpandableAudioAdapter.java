/*
 * Turns a list of expandable audio entries into a flat list of rows, where each entry's row may be
 * followed by its child rows, and binds those rows to a RecyclerView. Parent rows show a track's
 * name, length and a use button. Binding a child row starts playback of the matching track on the
 * host activity's MediaPlayer, sets up the range seek bar and play button, and schedules the
 * progress runnable. collapseParentItem removes a parent's child rows and can also pause playback
 * through the attached listener. Several methods cast the adapter to PlayerAudioAdapter and the
 * host to PlayerAudioActivity, so they only work with those concrete types.
 */
package app.player.adapter;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.data.AudioEntry;
import app.audio.model.ExpandableItem;
import app.audio.model.PlayerHost;
import app.audio.state.ItemState;
import app.audio.viewholder.AudioViewHolder;
import app.audio.viewholder.BaseViewHolder;
import app.audio.viewholder.ExpandableViewHolder;
import app.audio.viewholder.PlayClickListener;
import app.audio.viewholder.PlayerViewHolder;
import app.audio.viewholder.UseClickListener;
import app.player.listeners.PlayerCallback;
import app.player.listeners.PlayerCompletionListener;
import app.player.listeners.ProgressUpdateRunnable;
import app.player.listeners.RangeSeekChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.audiochooser.activities.PlayerAudioActivity;
import photovideo.slideshow.withmusic.rangeseekbar.RangeSeekBarCustom;

public abstract class ExpandableAudioAdapter<PVH extends ExpandableViewHolder, CVH extends BaseViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ExpandableViewHolder.ExpandAdapter {

    //base list
    public List<? extends ExpandableItem> sourceItems;

    /**
     * Flat row list backing every position. It holds ItemState objects for parent rows and the raw
     * child objects for child rows. Each child sits directly after its parent while that parent is
     * expanded.
     */
    public List<Object> displayItems;

    /**
     * RecyclerViews this adapter is currently attached to, kept in step by the attach and detach
     * callbacks.
     */
    public List<RecyclerView> recyclerViews;

    /**
     * Receives collapse events. collapseParentItem casts it to PlayerCallback to reach the player
     * activity, so only that implementation works there.
     */
    public AdapterListener listener;

    /**
     * Every expandable item starts expanded, with its children placed right after its state. For
     * example, A with two children and B with none give [stateA, a1, a2, stateB].
     */
    public ExpandableAudioAdapter(List<? extends ExpandableItem> list) {
        sourceItems = list;
        displayItems = new ArrayList<>();
        ExpandableItem obj;
        for (int i = 0; i < list.size(); i++) {
            obj = list.get(i);
            ItemState state = new ItemState(obj);
            displayItems.add(state);
            if (state.item.isExpandable()) {
                state.expanded = true;
                for (int j = 0; j < state.getChildren().size(); j++) {
                    displayItems.add(state.getChildren().get(j));
                }
            }
        }

        recyclerViews = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder b0Var, int i) {

        // Out-of-range positions yield null and end in the IllegalStateException below. ItemState
        // rows are parents and any other object is a child.
        Object itemAt = getItemAt(i);
        if (itemAt instanceof ItemState) {

            ExpandableViewHolder parentViewHolder = (ExpandableViewHolder) b0Var;
            parentViewHolder.itemView.setOnClickListener(parentViewHolder);
            ItemState state = (ItemState) itemAt;
            parentViewHolder.setExpanded(state.expanded);
            ExpandableItem item = state.item;
            // The casts to PlayerAudioAdapter, AudioViewHolder and AudioEntry require the concrete
            // subclass and entry type; any other type throws ClassCastException.
            PlayerAudioAdapter adapter = (PlayerAudioAdapter) this;
            AudioViewHolder holder = (AudioViewHolder) parentViewHolder;
            AudioEntry entry = (AudioEntry) item;
            String entryName = entry.name;
            Log.e("AdapterExpandableParent", entryName != null ? "modelAudio: " + entryName : "modelAudio: is null");
            PlayerHost host = adapter.host;
            String songName = entry.name;
            if (!TextUtils.isEmpty(songName)) {
                holder.songName.setText(songName);
            } else {
                Log.e("iv_use", "tv_song_name is null ");
            }
            String path = entry.path;
            if (!TextUtils.isEmpty(path)) {
                TextView durationView = holder.totalDuration;
                // The track length is read from the file on every bind and split into parts. For
                // example, 3,725,000 ms gives 1 h, 2 min and 5 s, shown as "01:02:05", while
                // 185,000 ms gives "03:05" because the hour field is dropped when it is zero.
                int durationMs = (int) AudioViewHolder.getAudioDuration(new File(path));
                int hours = durationMs / 3600000;
                int minutes = durationMs / 60000 % 60;
                int seconds = durationMs % 60000 / 1000;
                durationView.setText(hours > 0
                        ? String.format("%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds))
                        : String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds)));
            } else {
                Log.e("iv_use", "tv_total_duration is null " + songName);
            }
            holder.useButton.setOnClickListener(new UseClickListener(holder, host));

        } else if (itemAt != null) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) b0Var;
            PlayerAudioAdapter adapter = (PlayerAudioAdapter) this;
            PlayerViewHolder holder = (PlayerViewHolder) baseViewHolder;
            // position of the parent row among parent rows only
            int parentPosition = -1;
            // Counts parent rows at positions 0..i and subtracts one from the -1 start, giving the
            // zero-based parent index. For example, in [stateA, a1, a2, stateB], a child at
            // position 2 gives 0.
            for (int j = 0; j <= i; j++) {
                if (adapter.getItemAt(j) instanceof ItemState) {
                    parentPosition++;
                }
            }
            PlayerHost host = adapter.host;
            RangeSeekBarCustom seekBar = holder.rangeSeekBar;
            ImageView playButton = holder.playPauseButton;
            TextView titleView = holder.audioName;
            TextView currentTimeView = holder.currentTime;
            TextView totalTimeView = holder.totalTime;
            PlayerAudioActivity activity = (PlayerAudioActivity) host;
            Log.e("onChildItemClick", "onChildItemClick position: " + parentPosition);
            // Returns null when nothing is laid out at that position. Every later use of
            // parentHolder checks for null.
            AudioViewHolder parentHolder = (AudioViewHolder) activity.recyclerView.findViewHolderForLayoutPosition(parentPosition);
            try {
                activity.currentPlayButton = playButton;
                // The player is reset first because MediaPlayer accepts a new data source only
                // from its idle state; without the reset, rebinding while a track plays would
                // throw.
                activity.mediaPlayer.reset();
                activity.mediaPlayer.setDataSource(activity, activity.audioList.get(parentPosition).uri);
                activity.mediaPlayer.prepare();
                activity.mediaPlayer.start();
                titleView.setText(activity.audioList.get(parentPosition).name);
                activity.selectedPosition = parentPosition;
                activity.currentPositionMs = activity.mediaPlayer.getCurrentPosition();
                activity.duration = activity.mediaPlayer.getDuration();
                totalTimeView.setText(activity.formatTime((long) activity.duration));
                currentTimeView.setText(activity.formatTime((long) activity.currentPositionMs));
                activity.startTimeMs = 0L;
                activity.endTimeMs = activity.mediaPlayer.getDuration();
                // The seek bar works in whole seconds through integer division. For example, a
                // 185,400 ms track gives a range of 0–185, while endTimeMs keeps the full
                // millisecond value.
                seekBar.setRange(0.0F, activity.mediaPlayer.getDuration() / 1000, 1.0F);
                seekBar.setValue(0.0F, activity.mediaPlayer.getDuration() / 1000);
                ProgressUpdateRunnable progressTask = new ProgressUpdateRunnable(activity, currentTimeView);
                // The activity keeps only the newest progress runnable; the one before is dropped.
                activity.mainHandler.removeCallbacks(activity.refreshTask);
                activity.refreshTask = progressTask;
                activity.mainHandler.postDelayed(progressTask, 50L);
            } catch (Exception e) {
                // Any failure here, such as a bad URI or index, is only logged. The icon and
                // listeners below are still set from the player's current state.
                e.printStackTrace();
            }
            int icon;
            // The icon and the parent's status indicator follow whether playback actually started,
            // not whether the try block succeeded.
            if (activity.mediaPlayer.isPlaying()) {
                if (parentHolder != null) {
                    parentHolder.playStatus.setVisibility(View.VISIBLE);
                }
                icon = R.drawable.ic_pause;
            } else {
                if (parentHolder != null) {
                    parentHolder.playStatus.setVisibility(View.INVISIBLE);
                }
                icon = R.drawable.ic_play;
            }
            playButton.setImageResource(icon);
            seekBar.setIndicatorTextDecimalFormat("00");
            // New listeners are created on every bind. Each holds this row's views, so they
            // replace those of an earlier bind of the same holder.
            seekBar.setOnRangeChangedListener(new RangeSeekChangeListener(activity, parentHolder, playButton));
            activity.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(activity, playButton));
            holder.playPauseButton.setOnClickListener(new PlayClickListener(holder, host, parentPosition));
        } else {
            throw new IllegalStateException("Incorrect MyViewHolder found");
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder b0Var;
        // View type 0 inflates a parent row and 1 a child row, matching the values from
        // getItemViewType; any other type throws.
        if (i == 0) {
            View view = ((PlayerAudioAdapter) this).inflater.inflate(R.layout.row_player_item_parent, viewGroup, false);
            ExpandableViewHolder parentViewHolder = new AudioViewHolder(view);
            parentViewHolder.adapter = this;
            b0Var = parentViewHolder;
        } else if (i == 1) {
            View view = ((PlayerAudioAdapter) this).inflater.inflate(R.layout.row_player_item_child, viewGroup, false);
            Log.e("AdapterExpandableParent", "onCreateChildViewHolder: ");
            b0Var = new PlayerViewHolder(view);
        } else {
            throw new IllegalStateException("Incorrect ViewType found");
        }
        return b0Var;
    }

    /**
     * Does nothing unless the state is expanded. i must be the parent's current position in
     * displayItems so that its children lie at i+1..i+size.
     */
    public final void collapseParentItem(ItemState itemState, int i, boolean stopPlayback) {
        if (itemState.expanded) {
            itemState.expanded = false;
            itemState.childrenLoaded = false;
            List<?> children = itemState.getChildren();
            if (children != null) {
                int size = children.size();
                // Removes from the last child back to the first so that earlier indices don't
                // shift. For example, i=0 and size=2 remove index 2 then 1, then notify the range
                // (1, 2).
                for (int i2 = size - 1; i2 >= 0; i2--) {
                    displayItems.remove(i + i2 + 1);
                }
                notifyItemRangeRemoved(i + 1, size);
            }
            // With stopPlayback set, a playing track is paused, the parent's status hidden and every
            // pending handler message dropped, which also stops progress updates.
            if (stopPlayback && listener != null) {
                // Runs after the children are removed, so only the sub-rows of other expanded
                // parents above i are counted. Subtracting them gives the number of parent rows
                // before i.
                int subItemsBefore = countSubItemsBefore(i);
                AdapterListener adapterListener = listener;
                int parentPosition = i - subItemsBefore;
                PlayerCallback callback = (PlayerCallback) adapterListener;
                MediaPlayer mediaPlayer = callback.activity.mediaPlayer;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    callback.activity.mediaPlayer.pause();
                    AudioViewHolder holder = (AudioViewHolder) callback.activity.recyclerView.findViewHolderForLayoutPosition(parentPosition);
                    if (holder != null) {
                        holder.playStatus.setVisibility(View.INVISIBLE);
                    }
                    PlayerAudioActivity playerAudioActivity = callback.activity;
                    Handler handler = playerAudioActivity.mainHandler;
                    if (handler != null && playerAudioActivity.refreshTask != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                }
            }
        }
    }

    /**
     * Linear scan of parent rows by equals. It returns the first match, or null when no parent row
     * holds the item.
     */
    public final ItemState findParentItem(ExpandableItem expandableItem) {
        int size = displayItems.size();
        for (int i = 0; i < size; i++) {
            Object obj = displayItems.get(i);
            if (obj instanceof ItemState) {
                ItemState itemState = (ItemState) obj;
                if (itemState.item.equals(expandableItem)) {
                    return itemState;
                }
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        Log.e("getItemCount", "getItemCount: " + displayItems.size());
        return displayItems.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Out-of-range positions return null from getItemAt and reach the throw below.
        Object itemAt = getItemAt(i);
        if (itemAt instanceof ItemState) {
            return 0;
        }
        if (itemAt != null) {
            return 1;
        }
        throw new IllegalStateException("Null object added");
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerViews.add(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerViews.remove(recyclerView);
    }

    /**
     * Counts the non-parent rows in 0..i-1. For example, [stateA, a1, a2, stateB] with i=3 gives
     * 2.
     */
    public final int countSubItemsBefore(int i) {
        if (i == 0) {
            return 0;
        }
        int count = 0;
        for (int index = 0; index < i; index++) {
            if (!(getItemAt(index) instanceof ItemState)) {
                count++;
            }
        }
        return count;
    }

    public Object getItemAt(int i) {
        // Bounds check so that callers get null instead of an IndexOutOfBoundsException for
        // negative or too-large positions.
        if ((i < 0 || i >= displayItems.size()) ? false : true) {
            return displayItems.get(i);
        }
        return null;
    }

    /**
     * Marker type with no methods. The collapse logic expects its PlayerCallback implementation.
     */
    public interface AdapterListener {
    }
}
