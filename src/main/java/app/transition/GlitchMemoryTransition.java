/*
 * Glitch-memory transition without parameters; createEffect just stores a new
 * GlitchMemoriesProgram as effect.
 */
package app.transition;

import app.filter.program.GlitchMemoriesProgram;

public class GlitchMemoryTransition extends Transition {

    public GlitchMemoryTransition() {
        super("Glitch Memory", 31);
    }

    @Override
    public void createEffect() {
        effect = new GlitchMemoriesProgram();
    }

}
