/*
 * Supplies a new CircleZoomTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.CircleZoomTransition;

public class CircleZoomProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new CircleZoomTransition();
    }

}
