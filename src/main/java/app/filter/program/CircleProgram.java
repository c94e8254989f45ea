/*
 * Supplies a new CircleTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.CircleTransition;

public class CircleProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new CircleTransition();
    }

}
