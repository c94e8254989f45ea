/*
 * Slide-right transition with no parameters; createEffect only assigns a new SlideRightProgram to
 * effect.
 */
package app.transition;

import app.filter.program.SlideRightProgram;

public class SlideRightTransition extends Transition {

    public SlideRightTransition() {
        super("Slide Right", 63);
    }

    @Override
    public void createEffect() {
        effect = new SlideRightProgram();
    }

}
