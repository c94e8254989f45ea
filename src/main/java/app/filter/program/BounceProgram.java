/*
 * Supplies a new BounceTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.BounceTransition;

public class BounceProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new BounceTransition();
    }

}
