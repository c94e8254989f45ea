/*
 * Supplies a new PinwheelTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.PinwheelTransition;

public class PinwheelProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new PinwheelTransition();
    }

}
