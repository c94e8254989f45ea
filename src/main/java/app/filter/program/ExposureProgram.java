package app.filter.program;

import app.filter.effect.SimpleBlandTransition;

/**
 * Supplies a SimpleBlandTransition as the effect, linked by EffectProgram's constructor.
 */
public class ExposureProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new SimpleBlandTransition();
    }

}
