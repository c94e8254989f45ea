package app.filter.program;

import app.filter.effect.StarTransition;

/**
 * Supplies a StarTransition as the effect, linked by EffectProgram's constructor.
 */
public class StarProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new StarTransition();
    }

}
