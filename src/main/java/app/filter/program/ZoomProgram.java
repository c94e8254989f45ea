package app.filter.program;

import app.filter.effect.WhirlpoolTransition;

/**
 * Supplies a WhirlpoolTransition as the effect, linked by EffectProgram's constructor.
 */
public class ZoomProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new WhirlpoolTransition();
    }

}
