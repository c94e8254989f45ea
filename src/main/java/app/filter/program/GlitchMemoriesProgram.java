/*
 * Supplies a new GlitchMemoriesTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.GlitchMemoriesTransition;

public class GlitchMemoriesProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new GlitchMemoriesTransition();
    }

}
