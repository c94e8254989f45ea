/*
 * Supplies a new MagicTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.MagicTransition;

public class MagicProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new MagicTransition();
    }

}
