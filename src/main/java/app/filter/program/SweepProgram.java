package app.filter.program;

import app.filter.effect.SweepTransition;

/**
 * Supplies a SweepTransition as the effect, linked by EffectProgram's constructor.
 */
public class SweepProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new SweepTransition();
    }

}
