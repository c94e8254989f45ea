package app.filter.program;

import app.filter.effect.SweepAlphaTransition;

/**
 * Supplies a SweepAlphaTransition as the effect, linked by EffectProgram's constructor.
 */
public class SweepAlphaProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new SweepAlphaTransition();
    }

}
