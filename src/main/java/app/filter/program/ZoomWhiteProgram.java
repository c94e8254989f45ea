/*
 * Sets the inherited effect field to a new ZoomWhiteTransition whenever createEffect runs.
 */
package app.filter.program;

import app.filter.effect.ZoomWhiteTransition;

public class ZoomWhiteProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new ZoomWhiteTransition();
    }

}
