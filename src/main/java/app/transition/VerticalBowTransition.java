/*
 * Transition tying the name "Vertical Bow" and type code 5 to a VerticalBowProgram, with no
 * uniforms of its own.
 */
package app.transition;

import app.filter.program.VerticalBowProgram;

public class VerticalBowTransition
        extends Transition {

    public VerticalBowTransition() {
        super("Vertical Bow", 5);
    }

    @Override
    public void createEffect() {
        effect = new VerticalBowProgram();
    }
}
