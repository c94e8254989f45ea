/*
 * Supplies a new DepthTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.DepthTransition;

public class DepthProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new DepthTransition();
    }

}
