/*
 * Supplies a new ReelTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.ReelTransition;

public class ReelProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new ReelTransition();
    }

}
