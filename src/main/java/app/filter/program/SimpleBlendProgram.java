package app.filter.program;

import app.filter.effect.SimpleBlendTransition;

/**
 * Supplies a SimpleBlendTransition as the effect, linked by EffectProgram's constructor.
 */
public class SimpleBlendProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new SimpleBlendTransition();
    }

}
