/*
 * Supplies a new RotateZoomTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.RotateZoomTransition;

public class RotateZoomProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new RotateZoomTransition();
    }

}
