/*
 * Feeds a RecyclerView list of transition choices in a video editor, with an extra leading row
 * that removes the transition from the clip being edited. Adapter positions are shifted by one
 * against the transitions list: position 0 is the removal row, and position p above 0 shows
 * transitions.get(p - 1), which is why getItemCount adds one. A click on a transition row writes
 * the choice into the shared IEManagerGL singleton and into fields of the VideoEditorActivity that
 * the callback must be. It then moves selectedPosition and asks RecyclerView to rebind the old and
 * new rows. Each rebind starts a scale animation chosen from selectedPosition, so the selection
 * state lives only in that field and is shown through binding.
 */
package app.transition.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.IEManagerGL;
import app.model.TransitionModel;

import java.util.List;

import photovideo.slideshow.withmusic.R;
import photovideo.slideshow.withmusic.videoeditor.activities.VideoEditorActivity;

/**
 * Serves two view types from one list; holders are created by view type, and only item rows are
 * bound, since the removal row carries no data.
 */
public class TransitionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned for position 0 only; it selects the removal row layout and NoneTransitionHolder.
     */
    private static final int VIEW_TYPE_NONE = 0;
    /**
     * Returned for every position from 1 to transitions.size(), each backed by the model at
     * position - 1.
     */
    private static final int VIEW_TYPE_ITEM = 1;

    /**
     * The list reference is stored as given, not copied, so its size at any moment drives
     * getItemCount.
     */
    public List<TransitionModel> transitions;
    public Context context;
    /**
     * Must be a VideoEditorActivity when not null, because both click handlers cast it to that
     * type; any other implementation throws ClassCastException on click. When it is null, clicks
     * still move or clear the selection but change no clip.
     */
    public TransitionCallback callback;

    /**
     * Holds an adapter position, not a list index. The removal row at position 0 never stores
     * itself here, because its click resets this field to -1, so selected values run from 1 to
     * transitions.size().
     */
    public int selectedPosition = -1; // Track the selected item position

    /**
     * Stores references only; rows are inflated later from the parent's context in
     * onCreateViewHolder.
     */
    public TransitionAdapter(Context context, List<TransitionModel> transitionList,
                             TransitionCallback listener) {
        this.context = context;
        this.callback = listener;
        LayoutInflater.from(context);
        this.transitions = transitionList;
    }

    /**
     * Inflates with attachToRoot false, so RecyclerView attaches the row itself while the parent's
     * layout params still apply.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // viewType comes from getItemViewType, so this branch runs only for position 0; every
        // other type falls through to the item layout.
        if (viewType == VIEW_TYPE_NONE) {
            View noneView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_item_transition_none, parent, false);
            viewHolder = new NoneTransitionHolder(noneView);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_item_transition, parent, false);
            viewHolder = new TransitionViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Binding reads selectedPosition, so every change to that field must be followed by
     * notifyItemChanged on each row it affects, or the highlight shown goes stale.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Removal rows are left exactly as inflated; only item rows need the shifted model lookup
        // and the animation.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {

            Log.e("ITEM_VIEW_DATA", "position: " + position);

            TransitionViewHolder transitionViewHolder = (TransitionViewHolder) holder;
            // Subtracts one to skip the removal row. With ten transitions, position 4 binds
            // transitions.get(3), and position 10 binds transitions.get(9), the last one.
            TransitionModel transitionModel = transitions.get(position - 1);

            // Bind data to the view holder
            transitionViewHolder.nameText.setText(transitionModel.name);

            View itemView = holder.itemView;
            // A fresh animator is created and started on every bind, so each notifyItemChanged
            // replays the 500 ms animation for that row.
            ValueAnimator valueAnimator;

            // Animate the selected/unselected state
            if (selectedPosition == position) {
                valueAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
                valueAnimator.setDuration(500);
                valueAnimator.addUpdateListener(new ThumbnailScaleAnimator(this, itemView, transitionViewHolder, holder, transitionModel));
            } else {
                // The reverse range shrinks a row that has just lost selection. Rows that were
                // already unselected also run from 1.0 to 0.8 again whenever they are rebound.
                valueAnimator = ValueAnimator.ofFloat(1.0f, 0.8f);
                valueAnimator.setDuration(500);
                valueAnimator.addUpdateListener(new DefaultThumbnailAnimator(this, itemView, transitionViewHolder, holder, transitionModel));
            }

            valueAnimator.start();
        }
    }


    // Returns the regular icon for a transition icon name
    public final Drawable getDrawableByName(String positionDrawable) {
        Log.e("getDrawableByName", "positionDrawable: " + positionDrawable);

        // The switch matches the icon name exactly and is case sensitive; a null name throws
        // NullPointerException from the string switch. Its case list matches getDrawableByIconName
        // name for name, including which names share the generic icon. Adding a name to one switch
        // but not the other leaves that name on a placeholder in one state.
        switch (positionDrawable) {
            case "ic_shutters":
                return context.getDrawable(R.drawable.ic_shutters);

            case "ic_polarity_function":
                return context.getDrawable(R.drawable.ic_polarity_function);

            case "ic_water_drop":
                return context.getDrawable(R.drawable.ic_water_drop);

            case "ic_ring":
                return context.getDrawable(R.drawable.ic_ring);

            case "ic_mosaic":
                return context.getDrawable(R.drawable.ic_mosaic);

            case "ic_hexagon":
                return context.getDrawable(R.drawable.ic_hexagon);

            case "ic_doomsday_screen":
                // This name has no icon of its own and reuses the generic transition icon, as does
                // every other case that returns ic_transition_recycler.
                return context.getDrawable(R.drawable.ic_transition_recycler);

            case "ic_wave_burning":
                return context.getDrawable(R.drawable.ic_wave_burning);

            case "ic_grayscale_fades":
                return context.getDrawable(R.drawable.ic_transition_recycler);

            case "ic_cross_zoom":
                return context.getDrawable(R.drawable.ic_transition_recycler);

            case "ic_wipe_up":
                return context.getDrawable(R.drawable.ic_wipe_up);

            case "ic_linear_blur":
                return context.getDrawable(R.drawable.ic_linear_blur);

            case "ic_erase_right":
                return context.getDrawable(R.drawable.ic_erase_right);

            case "ic_horizontal_bow":
                return context.getDrawable(R.drawable.ic_horizontal_bow);

            case "ic_deformation":
                return context.getDrawable(R.drawable.ic_deformation);

            case "ic_angle":
                return context.getDrawable(R.drawable.ic_angle);

            case "ic_multiplication":
                return context.getDrawable(R.drawable.ic_transition_recycler);

            case "ic_dream":
                return context.getDrawable(R.drawable.ic_dream);

            case "ic_cross_hatching":
                return context.getDrawable(R.drawable.ic_transition_recycler);

            case "ic_mapple_leaf":
                return context.getDrawable(R.drawable.ic_mapple_leaf);

            case "ic_radial":
                return context.getDrawable(R.drawable.ic_radial);

            case "ic_retreat":
                return context.getDrawable(R.drawable.ic_retreat);

            case "ic_erase_left":
                return context.getDrawable(R.drawable.ic_erase_left);

            case "ic_dot_curtains":
                return context.getDrawable(R.drawable.ic_dot_curtains);
            case "ic_wipe_down":
                return context.getDrawable(R.drawable.ic_wipe_down);

            case "ic_simple_zoom":
                return context.getDrawable(R.drawable.ic_simple_zoom);

            case "ic_color_retreat":
                return context.getDrawable(R.drawable.ic_color_retreat);

            case "ic_hue":
                return context.getDrawable(R.drawable.ic_transition_recycler);

            case "ic_direction":
                return context.getDrawable(R.drawable.ic_direction);

            case "ic_luminescent_melt":
                return context.getDrawable(R.drawable.ic_luminescent_melt);

            case "ic_color_distance":
                return context.getDrawable(R.drawable.ic_color_distance);

            case "ic_three_dimens_effect":
                return context.getDrawable(R.drawable.ic_three_dimens_effect);

            case "ic_direction_blend":
                return context.getDrawable(R.drawable.ic_transition_recycler);

            case "ic_burr_displacement":
                return context.getDrawable(R.drawable.ic_burr_displacement);

            case "ic_open_the_door":
                return context.getDrawable(R.drawable.ic_open_the_door);

            case "ic_exchange":
                return context.getDrawable(R.drawable.ic_exchange);

            case "ic_rotational_deformation":
                return context.getDrawable(R.drawable.ic_rotational_deformation);

            case "ic_direction_erase":
                return context.getDrawable(R.drawable.ic_direction_erase);

            case "ic_extrusion":
                return context.getDrawable(R.drawable.ic_extrusion);

            case "ic_berlin":
                return context.getDrawable(R.drawable.ic_berlin);

            case "ic_cube":
                return context.getDrawable(R.drawable.ic_cube);

            case "ic_fangsi":
                return context.getDrawable(R.drawable.ic_fangsi);

            case "ic_circular_cutting":
                return context.getDrawable(R.drawable.ic_circular_cutting);

            case "ic_bounce":
                return context.getDrawable(R.drawable.ic_bounce);

            case "ic_butterfly_wave":
                return context.getDrawable(R.drawable.ic_butterfly_wave);

            case "ic_cross_blending":
                return context.getDrawable(R.drawable.ic_cross_blending);

            case "ic_pin_wheel":
                return context.getDrawable(R.drawable.ic_pin_wheel);

            case "ic_kaleidoscope":
                return context.getDrawable(R.drawable.ic_kaleidoscope);

            case "ic_fly_eye":
                return context.getDrawable(R.drawable.ic_fly_eye);

            case "ic_love":
                return context.getDrawable(R.drawable.ic_love);

            case "ic_glitch_memory":
                return context.getDrawable(R.drawable.ic_glitch_memory);

            case "ic_crazy_parameters":
                return context.getDrawable(R.drawable.ic_crazy_parameters);

            case "ic_dream_zoom":
                return context.getDrawable(R.drawable.ic_dream_zoom);

            case "ic_rotate_zoom_retreat":
                return context.getDrawable(R.drawable.ic_rotate_zoom_retreat);

            case "ic_breeze":
                return context.getDrawable(R.drawable.ic_breeze);

            case "ic_turn_page":
                return context.getDrawable(R.drawable.ic_turn_page);

            case "ic_random_square":
                return context.getDrawable(R.drawable.ic_random_square);

            case "ic_combustion":
                return context.getDrawable(R.drawable.ic_transition_recycler);

            case "ic_cube_flip":
                return context.getDrawable(R.drawable.ic_cube_flip);

            case "ic_vertical_bow":
                return context.getDrawable(R.drawable.ic_vertical_bow);

            case "ic_circle_zoom":
                return context.getDrawable(R.drawable.ic_circle_zoom);

            case "ic_loop_expansion":
                return context.getDrawable(R.drawable.ic_loop_expansion);

            case "ic_window_slice":
                return context.getDrawable(R.drawable.ic_window_slice);

            case "ic_pixel_art":
                return context.getDrawable(R.drawable.ic_transition_recycler);

            case "ic_water_ripple":
                return context.getDrawable(R.drawable.ic_water_ripple);

            // Any name not listed above gets the placeholder icon.
            default:
                return context.getDrawable(R.drawable.ic_place_holder);
        }
    }

    // Returns the orange (highlighted) icon for a transition icon name
    public final Drawable getDrawableByIconName(String positionDrawable) {
        Log.e("getDrawableByIconName", "positionDrawable: " + positionDrawable);

        // Uses the same names and fallbacks as getDrawableByName, but every result is the orange
        // variant. Names that share the generic icon there share ic_transition_recycler_orange
        // here.
        switch (positionDrawable) {
            case "ic_shutters":
                return context.getDrawable(R.drawable.ic_shutters_orange);

            case "ic_polarity_function":
                return context.getDrawable(R.drawable.ic_polarity_function_orange);

            case "ic_water_drop":
                return context.getDrawable(R.drawable.ic_water_drop_orange);

            case "ic_ring":
                return context.getDrawable(R.drawable.ic_ring_orange);

            case "ic_mosaic":
                return context.getDrawable(R.drawable.ic_mosaic_orange);

            case "ic_hexagon":
                return context.getDrawable(R.drawable.ic_hexagon_orange);

            case "ic_doomsday_screen":
                return context.getDrawable(R.drawable.ic_transition_recycler_orange);

            case "ic_wave_burning":
                return context.getDrawable(R.drawable.ic_wave_burning_orange);

            case "ic_grayscale_fades":
                return context.getDrawable(R.drawable.ic_transition_recycler_orange);

            case "ic_cross_zoom":
                return context.getDrawable(R.drawable.ic_transition_recycler_orange);

            case "ic_wipe_up":
                return context.getDrawable(R.drawable.ic_wipe_up_orange);

            case "ic_linear_blur":
                return context.getDrawable(R.drawable.ic_linear_blur_orange);

            case "ic_erase_right":
                return context.getDrawable(R.drawable.ic_erase_right_orange);

            case "ic_horizontal_bow":
                return context.getDrawable(R.drawable.ic_horizontal_bow_orange);

            case "ic_deformation":
                return context.getDrawable(R.drawable.ic_deformation_orange);

            case "ic_angle":
                return context.getDrawable(R.drawable.ic_angle_orange);

            case "ic_multiplication":
                return context.getDrawable(R.drawable.ic_transition_recycler_orange);

            case "ic_dream":
                return context.getDrawable(R.drawable.ic_dream_orange);

            case "ic_cross_hatching":
                return context.getDrawable(R.drawable.ic_transition_recycler_orange);

            case "ic_mapple_leaf":
                return context.getDrawable(R.drawable.ic_mapple_leaf_orange);

            case "ic_radial":
                return context.getDrawable(R.drawable.ic_radial_orange);

            case "ic_retreat":
                return context.getDrawable(R.drawable.ic_retreat_orange);

            case "ic_erase_left":
                return context.getDrawable(R.drawable.ic_erase_left_orange);

            case "ic_dot_curtains":
                return context.getDrawable(R.drawable.ic_dot_curtains_orange);
            case "ic_wipe_down":
                return context.getDrawable(R.drawable.ic_wipe_down_orange);

            case "ic_simple_zoom":
                return context.getDrawable(R.drawable.ic_simple_zoom_orange);

            case "ic_color_retreat":
                return context.getDrawable(R.drawable.ic_color_retreat_orange);

            case "ic_hue":
                return context.getDrawable(R.drawable.ic_transition_recycler_orange);

            case "ic_direction":
                return context.getDrawable(R.drawable.ic_direction_orange);

            case "ic_luminescent_melt":
                return context.getDrawable(R.drawable.ic_luminescent_melt_orange);

            case "ic_color_distance":
                return context.getDrawable(R.drawable.ic_color_distance_orange);

            case "ic_three_dimens_effect":
                return context.getDrawable(R.drawable.ic_three_dimens_effect_orange);

            case "ic_direction_blend":
                return context.getDrawable(R.drawable.ic_transition_recycler_orange);

            case "ic_burr_displacement":
                return context.getDrawable(R.drawable.ic_burr_displacement_orange);

            case "ic_open_the_door":
                return context.getDrawable(R.drawable.ic_open_the_door_orange);

            case "ic_exchange":
                return context.getDrawable(R.drawable.ic_exchange_orange);

            case "ic_rotational_deformation":
                return context.getDrawable(R.drawable.ic_rotational_deformation_orange);

            case "ic_direction_erase":
                return context.getDrawable(R.drawable.ic_direction_erase_orange);

            case "ic_extrusion":
                return context.getDrawable(R.drawable.ic_extrusion_orange);

            case "ic_berlin":
                return context.getDrawable(R.drawable.ic_berlin_orange);

            case "ic_cube":
                return context.getDrawable(R.drawable.ic_cube_orange);

            case "ic_fangsi":
                return context.getDrawable(R.drawable.ic_fangsi_orange);

            case "ic_circular_cutting":
                return context.getDrawable(R.drawable.ic_circular_cutting_orange);

            case "ic_bounce":
                return context.getDrawable(R.drawable.ic_bounce_orange);

            case "ic_butterfly_wave":
                return context.getDrawable(R.drawable.ic_butterfly_wave_orange);

            case "ic_cross_blending":
                return context.getDrawable(R.drawable.ic_cross_blending_orange);

            case "ic_pin_wheel":
                return context.getDrawable(R.drawable.ic_pin_wheel_orange);

            case "ic_kaleidoscope":
                return context.getDrawable(R.drawable.ic_kaleidoscope_orange);

            case "ic_fly_eye":
                return context.getDrawable(R.drawable.ic_fly_eye_orange);

            case "ic_love":
                return context.getDrawable(R.drawable.ic_love_orange);

            case "ic_glitch_memory":
                return context.getDrawable(R.drawable.ic_glitch_memory_orange);

            case "ic_crazy_parameters":
                return context.getDrawable(R.drawable.ic_crazy_parameters_orange);

            case "ic_dream_zoom":
                return context.getDrawable(R.drawable.ic_dream_zoom_orange);

            case "ic_rotate_zoom_retreat":
                return context.getDrawable(R.drawable.ic_rotate_zoom_retreat_orange);

            case "ic_breeze":
                return context.getDrawable(R.drawable.ic_breeze_orange);

            case "ic_turn_page":
                return context.getDrawable(R.drawable.ic_turn_page_orange);

            case "ic_random_square":
                return context.getDrawable(R.drawable.ic_random_square_orange);

            case "ic_combustion":
                return context.getDrawable(R.drawable.ic_transition_recycler_orange);

            case "ic_cube_flip":
                return context.getDrawable(R.drawable.ic_cube_flip_orange);

            case "ic_vertical_bow":
                return context.getDrawable(R.drawable.ic_vertical_bow_orange);

            case "ic_circle_zoom":
                return context.getDrawable(R.drawable.ic_circle_zoom_orange);

            case "ic_loop_expansion":
                return context.getDrawable(R.drawable.ic_loop_expansion_orange);

            case "ic_window_slice":
                return context.getDrawable(R.drawable.ic_window_slice_orange);

            case "ic_pixel_art":
                return context.getDrawable(R.drawable.ic_transition_recycler_orange);

            case "ic_water_ripple":
                return context.getDrawable(R.drawable.ic_water_ripple_orange);

            default:
                // Unmatched names get the orange placeholder, which pairs with the regular
                // placeholder fallback.
                return context.getDrawable(R.drawable.ic_place_holder_orange);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the removal row. The position - 1 lookups in onBindViewHolder and
        // onClick rely on this split.
        if (position == 0) {
            return VIEW_TYPE_NONE;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Adds one for the removal row, so an empty transitions list still shows that single row.
        // A null list throws NullPointerException here.
        return transitions.size() + 1;
    }

    /**
     * Declares no methods. The adapter only checks the callback for null and casts it to
     * VideoEditorActivity, so this interface just marks the host.
     */
    public interface TransitionCallback {
    }

    /**
     * Holds one transition row and handles its click. As an inner class, it reads and writes the
     * adapter's selectedPosition, transitions and callback directly.
     */
    public class TransitionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;
        public ImageView thumbImage;
        public RelativeLayout thumbLayout;

        public TransitionViewHolder(View itemView) {
            super(itemView);
            // The casts assume row_item_transition defines these ids with these view types; an id
            // of another type throws ClassCastException when the holder is created.
            thumbLayout = (RelativeLayout) itemView.findViewById(R.id.layout_small_thumb);
            nameText = (TextView) itemView.findViewById(R.id.tv_transition_name);
            thumbImage = (ImageView) itemView.findViewById(R.id.iv_transition);
            // The whole row is the click target, not only the thumbnail.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return NO_POSITION while a row is being removed or before
            // layout, and the check below rejects that value.
            int currentPosition = getAdapterPosition();
            Log.e("ITEM_VIEW_DATA", "onClick position: " + currentPosition);
            // Clicking the row that is already selected does nothing, so its transition is not
            // reapplied and its animation is not replayed. clearSelection resets the field to -1
            // so the same row can be chosen again.
            if (currentPosition != RecyclerView.NO_POSITION && currentPosition != selectedPosition) {
                Log.e("ITEM_VIEW_DATA", "onClick position: " + transitions.get(getAdapterPosition() - 1).name);
                // getAdapterPosition() - 1 turns the adapter position into a list index, using the same offset as
                // onBindViewHolder.
                TransitionModel transitionModel = transitions.get(getAdapterPosition() - 1);
                // Without a callback the selection still moves, but no clip is changed.
                if (callback != null) {
                    // Apply the chosen transition to the clip currently edited
                    VideoEditorActivity activity = (VideoEditorActivity) callback;
                    Log.d("onTransitionSelected", "ModelTransitions selected: " + transitionModel);
                    // Applies the transition to the clip at currentClipIndex through the shared
                    // IEManagerGL instance. The activity turns the model id into an operator and
                    // supplies its current transitionDuration.
                    IEManagerGL.Holder.INSTANCE.setClipTransition(activity.currentClipIndex,
                            activity.getTransitionOperator(transitionModel.id), activity.transitionDuration, false);
                    // The chained assignment stores the name on the current timeline image group
                    // and also yields that string, which is then shown in the activity's label.
                    String transitionName = activity.timelineView.getCurImageGroup().transitionName = transitionModel.name;
                    activity.transitionNameText.setText(transitionName);
                    // transitionIds is indexed by clip and records the chosen model id for the
                    // current clip; the removal row writes -1 into the same slot.
                    activity.transitionIds[activity.currentClipIndex] = transitionModel.id;
                }
                // The previous value is read before selectedPosition is overwritten, so notifyItemChanged receives
                // the old row here and the new row two lines later.
                notifyItemChanged(selectedPosition); // Notify that the previous item's state has changed
                selectedPosition = currentPosition;
                // Both rebinds are scheduled after the field changes, so the old row binds as
                // unselected and the new row binds as selected.
                notifyItemChanged(currentPosition);
            }
        }
    }

    /** No row stays selected, so any row, the one chosen before included, can be applied. */
    public void clearSelection() {
        // Also called when the value is -1, meaning nothing was selected. The row's rebind runs
        // after the field is reset, so the old row animates back to the unselected scale.
        notifyItemChanged(selectedPosition);
        selectedPosition = -1;
    }

    /**
     * Row that removes the transition from the current clip. Clicking it clears selectedPosition,
     * so the row chosen before can be applied again.
     */
    public class NoneTransitionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Clears the transition on the current clip, its name on the timeline group and label, and
         * its recorded id. The highlight is dropped even when callback is null.
         */
        @Override
        public void onClick(View v) {
            if (callback != null) {
                // Remove the transition from the clip currently edited
                VideoEditorActivity activity = (VideoEditorActivity) callback;
                Log.d("VideoEditorActivity", "Transitions deleted.");
                IEManagerGL manager = IEManagerGL.Holder.INSTANCE;
                int clipIndex = activity.currentClipIndex;
                // Bounds check against the manager's clip list. With three clips, indexes 0 to 2
                // pass, while 3 or -1 only log an error and leave every operator list untouched.
                if (clipIndex >= 0 && clipIndex <= manager.clips.size() - 1) {
                    // Setting operatorList to null is how the clip loses its transition here;
                    // setClipTransition is not called on this path.
                    manager.clips.get(clipIndex).operatorList = null;
                } else {
                    Log.e("IEManagerGL", "Remove operator list failed, clip index invalid: " + clipIndex);
                }
                // These lines run whether or not the index check passed, so the timeline name and
                // the label are cleared even when the clip list was not changed.
                activity.timelineView.getCurImageGroup().transitionName = null;
                activity.transitionNameText.setText(null);
                Toast.makeText(activity, "Transition deleted!", Toast.LENGTH_SHORT).show();
                // Writes -1 to mark no transition in the per-clip id array that transition rows
                // fill with model ids.
                activity.transitionIds[activity.currentClipIndex] = -1;
            }
            // Sits outside the callback check, so the highlight on the previously selected row is
            // removed on every click.
            clearSelection();
        }

        public NoneTransitionHolder(View itemView) {
            super(itemView);
            // The whole removal row is clickable. It looks up no child views because it shows only
            // its inflated layout.
            itemView.setOnClickListener(this);
        }
    }
}
