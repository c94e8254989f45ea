package app.filter.program;

import app.filter.effect.MappleLeafTransition;

/**
 * Supplies a MappleLeafTransition as the effect, linked by EffectProgram's constructor.
 */
public class BlurProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new MappleLeafTransition();
    }

}
