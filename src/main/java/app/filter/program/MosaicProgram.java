/*
 * Transition program whose fragment effect is a MosaicTransition instance.
 */
package app.filter.program;

import app.filter.effect.MosaicTransition;

public class MosaicProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new MosaicTransition();
    }

}
