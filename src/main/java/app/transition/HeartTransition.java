/*
 * Heart transition with no parameters; createEffect only places a new HeartProgram in effect.
 */
package app.transition;

import app.filter.program.HeartProgram;

public class HeartTransition extends Transition {

    public HeartTransition() {
        super("Heart", 33);
    }

    @Override
    public void createEffect() {
        effect = new HeartProgram();
    }

}
