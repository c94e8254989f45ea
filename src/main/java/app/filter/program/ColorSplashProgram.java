/*
 * Supplies a new ColorSplashTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.ColorSplashTransition;

public class ColorSplashProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new ColorSplashTransition();
    }

}
