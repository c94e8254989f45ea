/*
 * Supplies a new HeartTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.HeartTransition;

public class HeartProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new HeartTransition();
    }

}
