/*
 * Supplies a new RustMorphingTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.RustMorphingTransition;

public class RustMorphingProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new RustMorphingTransition();
    }

}
