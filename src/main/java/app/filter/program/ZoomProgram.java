package app.filter.program;

import app.filter.effect.WhirlPoolTransition;

/**
 * Supplies a WhirlPoolTransition as the effect, linked by EffectProgram's constructor.
 */
public class ZoomProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new WhirlPoolTransition();
    }

}
