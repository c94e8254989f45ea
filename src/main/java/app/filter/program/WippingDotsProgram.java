package app.filter.program;

import app.filter.effect.WippingDotsTransition;

/**
 * Supplies a WippingDotsTransition as the effect, linked by EffectProgram's constructor.
 */
public class WippingDotsProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new WippingDotsTransition();
    }

}
