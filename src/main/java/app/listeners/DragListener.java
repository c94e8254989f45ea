package app.listeners;

/**
 * Drag callbacks. ReorderTouchCallback calls onSelected when a drag starts, onMoved as it
 * moves, and onReleased on image view holders when it ends.
 */
public interface DragListener {
    void onMoved(int[] location);

    void onSelected();

    void onReleased();
}
