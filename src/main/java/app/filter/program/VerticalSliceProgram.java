/*
 * Supplies a new VerticalSliceTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.VerticalSliceTransition;

public class VerticalSliceProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new VerticalSliceTransition();
    }

}
