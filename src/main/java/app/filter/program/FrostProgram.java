package app.filter.program;

import app.filter.effect.SweapTransition;

/**
 * Supplies a SweapTransition as the effect, linked by EffectProgram's constructor.
 */
public class FrostProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new SweapTransition();
    }

}
