package app.filter.program;

import app.filter.effect.StartTransition;

/**
 * Supplies a StartTransition as the effect, linked by EffectProgram's constructor.
 */
public class AmberProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new StartTransition();
    }

}
