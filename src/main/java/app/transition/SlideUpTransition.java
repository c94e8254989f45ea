/*
 * Slide-up transition with no parameters; createEffect only stores a new SlideUpProgram in effect.
 */
package app.transition;

import app.filter.program.SlideUpProgram;

public class SlideUpTransition extends Transition {

    public SlideUpTransition() {
        super("Slide Up", 61);
    }

    @Override
    public void createEffect() {
        effect = new SlideUpProgram();
    }

}
