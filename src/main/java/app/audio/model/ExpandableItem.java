/*
 * Contract for list items that may open to show child rows.
 */
package app.audio.model;

import java.util.List;

public interface ExpandableItem {
    boolean isExpandable();
    List<?> getChildren();
}
