/*
 * Supplies a new DistortTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.DistortTransition;

public class DistortProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new DistortTransition();
    }

}
