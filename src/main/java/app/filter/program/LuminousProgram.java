/*
 * Supplies a new LuminousTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.LuminousTransition;

public class LuminousProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new LuminousTransition();
    }

}
