/*
 * Supplies a new FangsiTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.FangsiTransition;

public class FangsiProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new FangsiTransition();
    }

}
