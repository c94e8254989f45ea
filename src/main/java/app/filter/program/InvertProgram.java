package app.filter.program;

import app.filter.effect.PinwheelTransition;

/**
 * Supplies a PinwheelTransition as the effect, linked by EffectProgram's constructor.
 */
public class InvertProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new PinwheelTransition();
    }

}
