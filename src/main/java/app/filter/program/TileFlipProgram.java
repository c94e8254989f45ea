/*
 * Supplies a new TileFlipTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.TileFlipTransition;

public class TileFlipProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new TileFlipTransition();
    }

}
