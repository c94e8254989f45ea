/*
 * Empty marker type, which ReorderTouchCallback casts to the images adapter.
 */
package app.listeners;

public interface DragAware {

}
