/*
 * Supplies a new VerticalBowTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.VerticalBowTransition;

public class VerticalBowProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new VerticalBowTransition();
    }

}
