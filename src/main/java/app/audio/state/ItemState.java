/*
 * Wraps an ExpandableItem with the state the adapter and ExpandableViewHolder track: whether its
 * children were inserted and whether it is open.
 */
package app.audio.state;

import java.util.List;

import app.audio.model.ExpandableItem;

public class ItemState {
    public ExpandableItem item;
    public boolean childrenLoaded;
    public boolean expanded;

    public ItemState(ExpandableItem item) {
        this.item = item;
        this.childrenLoaded = false;
    }

    public List<?> getChildren()
    {
        return item.getChildren();
    }
}
