/*
 * Rust-morphing transition without parameters; createEffect only assigns a new RustMorphingProgram
 * to effect.
 */
package app.transition;

import app.filter.program.RustMorphingProgram;

public class RustMorphingTransition extends Transition {

    public RustMorphingTransition() {
        super("Rust Morphing", 30);
    }

    @Override
    public void createEffect() {
        effect = new RustMorphingProgram();
    }

}
