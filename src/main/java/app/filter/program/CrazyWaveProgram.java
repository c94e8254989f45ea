/*
 * Supplies a new CrazyWaveTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.CrazyWaveTransition;

public class CrazyWaveProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new CrazyWaveTransition();
    }

}
