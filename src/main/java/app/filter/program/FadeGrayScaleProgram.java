/*
 * Supplies a new FadeGrayScaleTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.FadeGrayScaleTransition;

public class FadeGrayScaleProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new FadeGrayScaleTransition();
    }

}
