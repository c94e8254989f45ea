/*
 * Supplies a new SlideDownTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.SlideDownTransition;

public class SlideDownProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new SlideDownTransition();
    }

}
