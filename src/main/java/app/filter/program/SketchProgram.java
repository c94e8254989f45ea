package app.filter.program;

import app.filter.effect.DepthTransition;

/**
 * Supplies a DepthTransition as the effect, linked by EffectProgram's constructor.
 */
public class SketchProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new DepthTransition();
    }

}
