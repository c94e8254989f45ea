/*
 * Whirlpool transition with no settings; createEffect only stores a new WhirlpoolProgram in
 * effect.
 */
package app.transition;

import app.filter.program.WhirlpoolProgram;

public class WhirlpoolTransition extends Transition {

    public WhirlpoolTransition() {
        super("Whirlpool", 55);
    }

    @Override
    public void createEffect() {
        effect = new WhirlpoolProgram();
    }

}
