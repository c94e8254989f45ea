/*
 * Slide-down transition with no parameters; createEffect only stores a new SlideDownProgram in
 * effect.
 */
package app.transition;

import app.filter.program.SlideDownProgram;

public class SlideDownTransition extends Transition {

    public SlideDownTransition() {
        super("Slide Down", 60);
    }

    @Override
    public void createEffect() {
        effect = new SlideDownProgram();
    }

}
