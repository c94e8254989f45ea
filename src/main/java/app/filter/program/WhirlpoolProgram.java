package app.filter.program;

import app.filter.effect.WhirlpoolTransition;

/**
 * Supplies a WhirlpoolTransition as the effect, linked by EffectProgram's constructor.
 */
public class WhirlpoolProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new WhirlpoolTransition();
    }

}
