/*
 * Supplies a new SlideRightTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.SlideRightTransition;

public class SlideRightProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new SlideRightTransition();
    }

}
