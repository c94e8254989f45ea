/*
 * Supplies a new SlideLeftTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.SlideLeftTransition;

public class SlideLeftProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new SlideLeftTransition();
    }

}
