/*
 * Supplies a new InclineEraseTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.InclineEraseTransition;

public class InclineEraseProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new InclineEraseTransition();
    }

}
