/*
 * Supplies a new HorizontalBowTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.HorizontalBowTransition;

public class HorizontalBowProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new HorizontalBowTransition();
    }

}
