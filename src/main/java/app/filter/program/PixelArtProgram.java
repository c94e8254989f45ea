/*
 * Supplies a new PixelArtTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.PixelArtTransition;

public class PixelArtProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new PixelArtTransition();
    }

}
