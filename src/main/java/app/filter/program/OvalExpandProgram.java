/*
 * Supplies a new OvalExpandTransition as the effect field when createEffect runs.
 */
package app.filter.program;

import app.filter.effect.OvalExpandTransition;

public class OvalExpandProgram extends EffectProgram
{

    @Override
    public void createEffect()
    {
        effect = new OvalExpandTransition();
    }

}
