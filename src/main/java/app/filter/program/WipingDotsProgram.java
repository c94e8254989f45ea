package app.filter.program;

import app.filter.effect.WipingDotsTransition;

/**
 * Supplies a WipingDotsTransition as the effect, linked by EffectProgram's constructor.
 */
public class WipingDotsProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new WipingDotsTransition();
    }

}
