package app.gl.render;

// Marker interface
public interface Marker {
}
