/*
 * Supplies a new RoundBurstTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.RoundBurstTransition;

public class RoundBurstProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new RoundBurstTransition();
    }

}
