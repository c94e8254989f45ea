/*
 * Supplies a new CrushScreenTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.CrushScreenTransition;

public class CrushScreenProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new CrushScreenTransition();
    }

}
