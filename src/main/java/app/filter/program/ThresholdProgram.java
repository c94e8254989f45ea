package app.filter.program;

import app.filter.effect.TileFlipTransition;

/**
 * Supplies a TileFlipTransition as the effect, linked by EffectProgram's constructor.
 */
public class ThresholdProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new TileFlipTransition();
    }

}
