/*
 * Supplies a new OvalTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.OvalTransition;

public class OvalProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new OvalTransition();
    }

}
