/*
 * Supplies a new SplatterTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.SplatterTransition;

public class SplatterProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new SplatterTransition();
    }

}
