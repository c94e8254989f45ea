/*
 * Concrete player adapter that holds the layout inflater and player host that the base adapter
 * reaches by casting itself to this type. Both are set in the constructor from the given context
 * and host, after the base class has built the flat row list.
 */
package app.player.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import app.audio.model.ExpandableItem;
import app.audio.model.PlayerHost;
import app.audio.viewholder.AudioViewHolder;
import app.audio.viewholder.PlayerViewHolder;

import java.util.List;

public class PlayerAudioAdapter extends ExpandableAudioAdapter<AudioViewHolder, PlayerViewHolder> {

    public LayoutInflater inflater;
    public PlayerHost host;

    public PlayerAudioAdapter(
            Context context, List<? extends ExpandableItem> items, PlayerHost host
    ) {
        super(items);
        inflater = LayoutInflater.from(context);
        this.host = host;
        Log.e("AdapterExpandableParent", "parentItemList: " + items.size());
    }

}
