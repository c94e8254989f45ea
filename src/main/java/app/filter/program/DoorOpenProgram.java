/*
 * Supplies a new DoorOpenTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.DoorOpenTransition;

public class DoorOpenProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new DoorOpenTransition();
    }

}
