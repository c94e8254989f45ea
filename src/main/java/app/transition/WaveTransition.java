/*
 * Wave transition without parameters; createEffect only places a new WaveProgram in effect.
 */
package app.transition;

import app.filter.program.WaveProgram;

public class WaveTransition extends Transition {

    public WaveTransition() {
        super("Wave", 24);
    }

    @Override
    public void createEffect() {
        effect = new WaveProgram();
    }

}
