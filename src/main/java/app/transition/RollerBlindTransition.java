/*
 * Transition tying the name "Roller Blind" and type code 59 to a RollerBlindsProgram, with no
 * uniforms of its own.
 */
package app.transition;

import app.filter.program.RollerBlindsProgram;

public class RollerBlindTransition
        extends Transition {

    public RollerBlindTransition() {
        super("Roller Blind", 59);
    }

    @Override
    public void createEffect() {
        effect = new RollerBlindsProgram();
    }
}
