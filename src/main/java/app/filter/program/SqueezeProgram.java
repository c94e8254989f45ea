/*
 * Supplies a new SqueezeTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.SqueezeTransition;

public class SqueezeProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new SqueezeTransition();
    }

}
