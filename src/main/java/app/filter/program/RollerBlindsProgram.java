/*
 * Supplies a new RollerBlindsTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.RollerBlindsTransition;

public class RollerBlindsProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new RollerBlindsTransition();
    }

}
