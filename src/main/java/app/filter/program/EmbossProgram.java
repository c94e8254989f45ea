package app.filter.program;

import app.filter.effect.MosaicTransition;

/**
 * Supplies a MosaicTransition as the effect, linked by EffectProgram's constructor.
 */
public class EmbossProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new MosaicTransition();
    }

}
