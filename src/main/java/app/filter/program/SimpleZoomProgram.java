/*
 * Supplies a new SimpleZoomTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.SimpleZoomTransition;

public class SimpleZoomProgram extends EffectProgram
{


    @Override
    public void createEffect()
    {
        effect = new SimpleZoomTransition();
    }

}
