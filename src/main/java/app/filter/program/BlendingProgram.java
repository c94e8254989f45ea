/*
 * Supplies a new BlendingTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.BlendingTransition;

public class BlendingProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new BlendingTransition();
    }

}
