package app.filter.program;

import app.filter.effect.RotateZoomTransition;

/**
 * Supplies a RotateZoomTransition as the effect, linked by EffectProgram's constructor.
 */
public class KaleidoscopeProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new RotateZoomTransition();
    }

}
