/*
 * Supplies a new BlurryTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.BlurryTransition;

public class BlurryProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new BlurryTransition();
    }

}
