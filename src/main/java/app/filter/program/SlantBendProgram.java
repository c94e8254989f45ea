/*
 * Supplies a new SlantBendTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.SlantBendTransition;

public class SlantBendProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new SlantBendTransition();
    }

}
