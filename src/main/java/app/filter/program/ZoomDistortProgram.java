/*
 * Sets the inherited effect field to a new ZoomDistortTransition whenever createEffect runs.
 */
package app.filter.program;

import app.filter.effect.ZoomDistortTransition;

public class ZoomDistortProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new ZoomDistortTransition();
    }

}
