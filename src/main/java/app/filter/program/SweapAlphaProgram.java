package app.filter.program;

import app.filter.effect.SweapAlphaTransition;

/**
 * Supplies a SweapAlphaTransition as the effect, linked by EffectProgram's constructor.
 */
public class SweapAlphaProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new SweapAlphaTransition();
    }

}
