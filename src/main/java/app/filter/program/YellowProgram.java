package app.filter.program;

import app.filter.effect.HueTransition;

/**
 * Supplies a HueTransition as the effect, linked by EffectProgram's constructor.
 */
public class YellowProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new HueTransition();
    }

}
