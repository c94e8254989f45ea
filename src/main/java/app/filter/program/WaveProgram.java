/*
 * Transition program whose fragment effect is a WaveTransition instance.
 */
package app.filter.program;

import app.filter.effect.WaveTransition;

public class WaveProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new WaveTransition();
    }

}
