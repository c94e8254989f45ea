package app.listeners;

/**
 * Drag callbacks. ReorderTouchCallback calls onReleased when a drag starts, onOrderChanged as it
 * moves, and onSelected on image view holders when it ends.
 */
public interface DragListener {
    void onOrderChanged(int[] iArr);

    void onReleased();

    void onSelected();
}
