/*
 * Toggles a row between open and closed on click and keeps the adapter's displayItems list and the
 * visible arrows in step across each RecyclerView in the adapter's recyclerViews. Closing a row
 * collapses its ItemState through the adapter. Opening a row first collapses each displayed source
 * item, then marks the clicked item's parent as open and, on its first opening, inserts its
 * children right after it. Subclasses supply the visuals by overriding setExpanded and
 * rotateArrow. The adapter is reached only when the adapter field has been set.
 */
package app.audio.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.player.adapter.ExpandableAudioAdapter;
import app.audio.model.ExpandableItem;
import app.audio.state.ItemState;

import java.util.List;

// ViewHolder that expands or collapses its item on click
public class ExpandableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public interface ExpandAdapter {
    }

    public ExpandAdapter adapter;

    public ExpandableViewHolder(View itemView) {
        super(itemView);
    }

    public boolean expanded = false;

    public void setExpanded(boolean isExpanded) {
        this.expanded = isExpanded;
    }

    @Override
    public void onClick(View v) {
        // The holder's own expanded flag picks the branch; state and animation change before the
        // adapter is consulted, so a holder with no adapter still toggles visually.
        if (this.expanded) {

            setExpanded(false);
            rotateArrow(true);
            if (adapter == null)
                return;

            int clickedPos = getAdapterPosition();
            ExpandableAudioAdapter<?, ?> expAdapter = (ExpandableAudioAdapter<?, ?>) adapter;
            Object clickedObj = expAdapter.getItemAt(clickedPos);

            if (clickedObj instanceof ItemState) {
                expAdapter.collapseParentItem((ItemState) clickedObj,clickedPos, true);
                return;
            }

        } else {

            setExpanded(true);
            rotateArrow(false);

            if (adapter == null)
                return;

            int clickedPos = getAdapterPosition();
            ExpandableAudioAdapter<?, ?> expAdapter = (ExpandableAudioAdapter<?, ?>) adapter;

            Object clickedObj = expAdapter.displayItems.get(clickedPos);
            // As when collapsing, only an ItemState row is expanded; any other row just changes its
            // arrow.
            if (!(clickedObj instanceof ItemState)) return;

            // collapse every source item that is shown
            for (ExpandableItem itemSource : expAdapter.sourceItems) {
                //get parent from source items
                ItemState parentItemState = expAdapter.findParentItem(itemSource);

                // The index is read from displayItems on each turn rather than cached, so it
                // reflects changes made by earlier collapseParentItem calls.
                int parentPos = expAdapter.displayItems.indexOf(parentItemState);

                if (parentPos == -1) continue;
                for (RecyclerView rv : expAdapter.recyclerViews) {
                    ExpandableViewHolder pvh = (ExpandableViewHolder) rv.findViewHolderForAdapterPosition(parentPos);
                    // Update arrow if holder is visible
                    if (pvh != null) {
                        // Only holders still shown as open are closed, so an arrow already at rest
                        // is not animated again.
                        if (pvh.expanded) {
                            pvh.setExpanded(false);
                            pvh.rotateArrow(true);
                        }
                    }

                    expAdapter.collapseParentItem(parentItemState, parentPos, false);
                }

            }

            // Expand the clicked item
            ItemState clickedState = (ItemState) clickedObj;
            // Find its parent ItemState
            ItemState parent = expAdapter.findParentItem(clickedState.item);


            // The parent's position is read after the collapse loop, because that loop works on
            // the same displayItems list.
            int pPos = expAdapter.displayItems.indexOf(parent);
            if (pPos != -1) {
                for (RecyclerView rv : expAdapter.recyclerViews) {
                    ExpandableViewHolder pvh = (ExpandableViewHolder) rv.findViewHolderForAdapterPosition(pPos);
                    // Update arrow if holder is visible
                    if (pvh != null) {
                        if (!pvh.expanded) {
                            pvh.setExpanded(true);
                            pvh.rotateArrow(false);
                        }
                    }
                    // Load children if first expansion
                    if (!parent.childrenLoaded) {
                        parent.childrenLoaded = true;
                        parent.expanded = true;
                        List<?> children = parent.getChildren();
                        if (children != null) {
                            int count = children.size();
                            // Insert into displayItems immediately after parent
                            for (int i = 0; i < count; i++) {
                                expAdapter.displayItems.add(pPos + i + 1, children.get(i));
                            }
                            expAdapter.notifyItemRangeInserted(pPos + 1, count);
                        }
                    }
                }
            }
        }
    }

    public void rotateArrow(boolean isClosing) {

    }
}
