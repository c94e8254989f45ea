/*
 * Plain transition that only ties the name "Blending" and type code 40 to a BlendingProgram,
 * adding no uniforms of its own.
 */
package app.transition;

import app.filter.program.BlendingProgram;

public class BlendingTransition
        extends Transition {
    public BlendingTransition() {
        super("Blending", 40);
    }

    @Override
    public void createEffect() {
        effect = new BlendingProgram();
    }
}
