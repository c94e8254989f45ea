/*
 * Transition program whose fragment effect is a PixelateTransition instance.
 */
package app.filter.program;

import app.filter.effect.PixelateTransition;

public class PixelateProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new PixelateTransition();
    }

}
