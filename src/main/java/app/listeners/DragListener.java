package app.listeners;

/**
 * Drag callbacks. ReorderTouchCallback calls onSelected on image view holders when a drag ends.
 */
public interface DragListener {
    void onOrderChanged(int[] iArr);

    void onReleased();

    void onSelected();
}
