/*
 * Horizontal-bow transition with no tunable values; createEffect only assigns a new
 * HorizontalBowProgram to effect.
 */
package app.transition;

import app.filter.program.HorizontalBowProgram;

public class HorizontalBowTransition extends Transition {

    public HorizontalBowTransition() {
        super("Horizontal Bow", 4);
    }

    @Override
    public void createEffect() {
        effect = new HorizontalBowProgram();
    }

}
