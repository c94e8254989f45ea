/*
 * Transition program whose fragment effect is a HueTransition instance.
 */
package app.filter.program;

import app.filter.effect.HueTransition;

public class HueProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new HueTransition();
    }

}
