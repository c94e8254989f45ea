/*
 * Supplies a new RandomSquaresTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.RandomSquaresTransition;

public class RandomSquaresProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new RandomSquaresTransition();
    }

}
