/*
 * Slide-left transition with no parameters; createEffect only stores a new SlideLeftProgram in
 * effect.
 */
package app.transition;

import app.filter.program.SlideLeftProgram;

public class SlideLeftTransition extends Transition {

    public SlideLeftTransition() {
        super("Slide Left", 62);
    }

    @Override
    public void createEffect() {
        effect = new SlideLeftProgram();
    }

}
