/*
 * Supplies a new BurningHoleTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.BurningHoleTransition;

public class BurningHoleProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new BurningHoleTransition();
    }

}
