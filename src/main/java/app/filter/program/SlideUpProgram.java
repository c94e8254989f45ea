/*
 * Supplies a new SlideUpTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.SlideUpTransition;

public class SlideUpProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new SlideUpTransition();
    }

}
