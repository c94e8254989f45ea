/*
 * Supplies a new CombustionTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.CombustionTransition;

public class CombustionProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new CombustionTransition();
    }

}
