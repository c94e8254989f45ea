package app.filter.program;

import app.filter.effect.BlackFadeTransition;

/**
 * Supplies a BlackFadeTransition as the effect, linked by EffectProgram's constructor.
 */
public class VignetteProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new BlackFadeTransition();
    }

}
