/*
 * Transition that pairs the name "Circle Zoom" and type code 64 with a CircleZoomProgram and adds
 * no uniforms of its own.
 */
package app.transition;

import app.filter.program.CircleZoomProgram;

public class CircleZoomTransition
        extends Transition {
    public CircleZoomTransition() {
        super("Circle Zoom", 64);
    }

    @Override
    public void createEffect() {
        effect = new CircleZoomProgram();
    }
}
