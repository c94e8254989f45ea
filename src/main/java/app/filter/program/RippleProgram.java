/*
 * Transition program whose fragment effect is a RippleTransition instance.
 */
package app.filter.program;

import app.filter.effect.RippleTransition;

public class RippleProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new RippleTransition();
    }

}
