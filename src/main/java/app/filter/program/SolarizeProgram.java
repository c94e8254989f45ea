package app.filter.program;

import app.filter.effect.PageCurlTransition;

/**
 * Supplies a PageCurlTransition as the effect, linked by EffectProgram's constructor.
 */
public class SolarizeProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new PageCurlTransition();
    }

}
