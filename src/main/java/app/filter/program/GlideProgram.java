/*
 * Supplies a new GlideTransition as the effect when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.GlideTransition;

public class GlideProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new GlideTransition();
    }

}
